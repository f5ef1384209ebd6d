package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel

/**
 * A dialog fragment that inflates its data binding and makes its view model through the subclass.
 * It is shown with show(fragmentManager, tag) and closed with navigateBack().
 */
abstract class BaseBindingFragment<VB : ViewDataBinding> : DialogFragment() {

    protected lateinit var binding: VB

    protected val viewModel: ViewModel by lazy { createViewModel() }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun createViewModel(): ViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun navigateBack() {
        dismiss()
    }
}

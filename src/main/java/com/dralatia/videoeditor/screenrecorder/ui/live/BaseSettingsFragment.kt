package com.dralatia.videoeditor.screenrecorder.ui.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import util.result.EventObserver

/**
 * The live settings screen (fragment_live_settings). Opens the resolution dialog when the view
 * model asks for it and closes the screen after the view model signs out.
 */
abstract class BaseSettingsFragment : Fragment() {

    abstract val viewModel: BaseLiveSettingsViewModel

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun openResolutionDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.openResolutionEvent.observe(viewLifecycleOwner, EventObserver { openResolutionDialog() })
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver { requireActivity().finish() })
    }
}

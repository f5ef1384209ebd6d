/*
 * Settings screen for YouTube live that is injected on attach and binds the live settings layout
 * to the activity-scoped YtSettingsViewModel. It opens the resolution dialog, which gets that same
 * view model instance from the same activity.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live.youtube.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.dralatia.videoeditor.screenrecorder.ui.live.BaseSettingsFragment
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LiveYtActivity
import app.ui.binding.FragmentLiveSettingsBinding
import javax.inject.Inject

class YtSettingsFragment : BaseSettingsFragment() {
    /**
     * Filled in onAttach before the lazy viewModel is first read; its owner producer throws if the
     * host is not a LiveYtActivity.
     */
    @Inject protected lateinit var viewModelFactory: ViewModelProvider.Factory
    // Shares the settings view model scoped to the hosting activity
    override val viewModel: YtSettingsViewModel by viewModels(
        ownerProducer = { requireActivity() as LiveYtActivity },
        factoryProducer = { viewModelFactory }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        f2bRecorderApp.getAppComponent().ytLiveComponentFactory().build().onYtSettings(this)
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentLiveSettingsBinding.inflate(inflater, container, false).apply {
            // The qualified this picks the fragment's view model, because inside apply the bare
            // name means the binding's own property.
            viewModel = this@YtSettingsFragment.viewModel
            // Bound observers follow the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun openResolutionDialog() {
        YtResolutionDialogFragment().show(parentFragmentManager, null)
    }
}

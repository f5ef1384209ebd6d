/*
 * Live-stream settings screen whose FbSettingsViewModel is scoped to LiveFbActivity. onAttach sets
 * the injected factory first. onCreateBinding then hands the view model to the inflated layout.
 * openResolutionDialog shows FbResolutionDialogFragment, which gets the same activity-scoped view
 * model, so a resolution chosen there is visible here.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live.facebook.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.dralatia.videoeditor.screenrecorder.ui.live.BaseSettingsFragment
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbActivity
import app.ui.binding.FragmentLiveSettingsBinding
import javax.inject.Inject

class FbSettingsFragment : BaseSettingsFragment() {

    @Inject
    protected lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The activity scope lets the view model outlive this fragment and be shared with the dialog.
     * Hosting in any activity other than LiveFbActivity makes the cast throw.
     */
    override val viewModel by viewModels<FbSettingsViewModel>(
        ownerProducer = { activity as LiveFbActivity },
        factoryProducer = { viewModelFactory }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Has to run before onCreateBinding reads viewModel, because the lazy delegate needs the
        // lateinit factory already set.
        f2bRecorderApp.getAppComponent().fbLiveComponentFactory().build().onFbSettings(this)
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = FragmentLiveSettingsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binds observation to the view's lifecycle rather than the fragment's, which lasts
        // longer, so the layout stops observing when its view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    /**
     * Shown through the parent manager with no tag; the dialog resolves the activity-scoped view
     * model shared with this fragment.
     */
    override fun openResolutionDialog() = FbResolutionDialogFragment()
        .show(parentFragmentManager, null)
}

/*
 * Resolution dialog that injects its factory on attach, then uses the same YtSettingsViewModel
 * instance that the hosting activity keeps for its settings screen.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live.youtube.settings

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import dialog.BaseSettingsDialogFragment
import javax.inject.Inject

class YtResolutionDialogFragment : BaseSettingsDialogFragment() {
    /**
     * Set by the injection in onAttach, and the lazy viewModel delegate reads it on first access,
     * so the view model must not be touched before attach.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    // Shares the settings view model scoped to the hosting activity
    override val viewModel: YtSettingsViewModel by viewModels(
        ownerProducer = { requireActivity() as AppCompatActivity },
        factoryProducer = { viewModelFactory }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        f2bRecorderApp.getAppComponent().ytLiveComponentFactory().build().onYtResolution(this)
    }
}

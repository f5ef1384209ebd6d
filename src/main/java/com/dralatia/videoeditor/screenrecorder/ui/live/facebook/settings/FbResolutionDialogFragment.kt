/*
 * Settings dialog whose FbSettingsViewModel is scoped to the host activity and built by a factory
 * set during onAttach, so it works on the same settings state as the activity's other screens.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live.facebook.settings

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import dialog.BaseSettingsDialogFragment
import javax.inject.Inject

class FbResolutionDialogFragment : BaseSettingsDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Keying the view model to the activity means the settings fragment in the same activity gets
     * this very instance. The cast throws if the host is not an AppCompatActivity.
     */
    override val viewModel by viewModels<FbSettingsViewModel>(
        ownerProducer = { activity as AppCompatActivity },
        factoryProducer = { viewModelFactory }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must complete before viewModel is first read, since the lazy delegate reads the lateinit
        // viewModelFactory.
        f2bRecorderApp.getAppComponent().fbLiveComponentFactory().build().onFbResolution(this)
    }
}

package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.FragmentPlayerBinding
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import preferences.PreferenceManager
import javax.inject.Inject

/**
 * The editor's player screen, shown in the fragment_player layout. The app graph sets
 * preferenceManager when the fragment is attached.
 */
class PlayerFragment : Fragment() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override fun onAttach(context: Context) {
        f2bRecorderApp.getAppComponent().onPlayer(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPlayerBinding.inflate(inflater, container, false).root
}

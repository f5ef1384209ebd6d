package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.FragmentPlayerBinding
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel
import preferences.PreferenceManager
import javax.inject.Inject

/**
 * The editor's player screen, shown in the fragment_player layout: it shows the editor's preview
 * player. The app graph sets preferenceManager when the fragment is attached.
 */
class PlayerFragment : Fragment() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override fun onAttach(context: Context) {
        f2bRecorderApp.getAppComponent().onPlayer(this)
        super.onAttach(context)
    }

    private val editorViewModel: EditorViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPlayerBinding.inflate(inflater, container, false)
        editorViewModel.player.observe(viewLifecycleOwner) { binding.playerView.player = it }
        return binding.root
    }
}

package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.FragmentCompressBinding
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import preferences.PreferenceManager
import javax.inject.Inject

/**
 * The editor's compress screen, shown in the fragment_compress layout. The app graph sets
 * preferenceManager when the fragment is attached.
 */
class CompressFragment : Fragment() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override fun onAttach(context: Context) {
        f2bRecorderApp.getAppComponent().onCompress(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCompressBinding.inflate(inflater, container, false).root
}

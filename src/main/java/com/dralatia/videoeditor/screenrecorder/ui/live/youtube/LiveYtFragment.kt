package com.dralatia.videoeditor.screenrecorder.ui.live.youtube

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.FragmentLiveYoutubeBinding
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.dralatia.videoeditor.screenrecorder.ui.live.BaseLiveFragment
import util.result.EventObserver

/**
 * The YouTube live screen (fragment_live_youtube): the broadcast title, the stream key once the
 * live is set up, and the signed-in channel. Going live is LiveYtViewModel.save().
 */
class LiveYtFragment : BaseLiveFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Scoped to the host activity, like the settings screens' view model. */
    override val viewModel: LiveYtViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        f2bRecorderApp.getAppComponent().ytLiveComponentFactory().build().onLiveYt(this)
    }

    override fun getStreamTitle(): String = viewModel.title.value.orEmpty()

    override fun startLive() = viewModel.save()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<FragmentLiveYoutubeBinding>(
            inflater, R.layout.fragment_live_youtube, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The title is bound one way; what the user types goes back to the view model here.
        binding.secondEditText.doAfterTextChanged { viewModel.title.value = it.toString() }
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.close.observe(viewLifecycleOwner, EventObserver { requireActivity().finish() })
        viewModel.openUrl.observe(viewLifecycleOwner, EventObserver { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        })
        viewModel.error.observe(viewLifecycleOwner, EventObserver { error ->
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_LONG).show()
        })
    }

    override fun openSettings() {
        findNavController().navigate(R.id.action_liveYtFragment_to_ytSettingsFragment)
    }
}

/*
 * Runs the Facebook live-stream screen: it inflates a data-bound layout tied to a view model
 * shared with the hosting LiveFbActivity, and turns that view model's events into navigation,
 * closing the activity or toasts. Injection in onAttach must fill viewModelFactory before
 * viewModel is first read, because the lazy delegate builds the view model with that factory.
 * Starting a stream hands the typed title, or a default one, to the view model and logs an
 * analytics event.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live.facebook

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.dralatia.videoeditor.screenrecorder.ui.live.BaseLiveFragment
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.binding.FragmentLiveFbBinding
import util.result.EventObserver

class LiveFbFragment : BaseLiveFragment() {

    /**
     * The owner is the activity cast to LiveFbActivity, so other fragments in it share this
     * instance; hosting this fragment in any other activity throws ClassCastException.
     */
    private val viewModelLazy: LiveFbViewModel by viewModels(
        ownerProducer = {requireActivity() as LiveFbActivity},
        factoryProducer = {viewModelFactory}
    )

    /**
     * Set by the injector in onAttach; reading viewModel before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory : ViewModelProvider.Factory

    private lateinit var binding : FragmentLiveFbBinding

    override val viewModel: LiveFbViewModel get() = viewModelLazy

    override fun getStreamTitle() : String  {
        return binding.tokenInput.text.toString().let {
            // Only an empty field gets the default title; a single space is not empty and is
            // returned as is.
            it.ifEmpty { getString(R.string.f2b_live_with_app, getString(R.string.app_name)) }
        }
    }

    override fun startLive() {
        viewModel.setStreamToken(getStreamTitle())
        // With no attached context the analytics event is skipped, but the token has already been
        // set.
        context?.let { context ->
            Bundle().apply {
                putString("platform","facebook")
            }.also { params ->
                FirebaseAnalytics.getInstance(context)
                    .logEvent("request_start_livestream", params)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_live_facebook,container,false)
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout update, and stop updating, with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        f2bRecorderApp.getAppComponent().fbLiveComponentFactory().build().onLiveFb(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.navigateEvent.observe(viewLifecycleOwner, EventObserver{
            // When destinations is still null, the event is dropped without navigating.
            if (viewModel.destinations.value != null)
                findNavController().navigate(R.id.action_liveFacebookFragment_to_fbDestinationsDialogFragment)
        })
        viewModel.backEvent.observe(viewLifecycleOwner, EventObserver { requireActivity().finish() })
        viewModel.error.observe(viewLifecycleOwner, EventObserver { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        })
    }

    override fun openSettings() {
        findNavController().navigate(R.id.action_liveFacebookFragment_to_facebookSettingsFragment)
    }

}

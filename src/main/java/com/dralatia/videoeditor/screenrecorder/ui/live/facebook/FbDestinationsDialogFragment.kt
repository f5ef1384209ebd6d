/*
 * Shows a dialog that lists the live destinations held by the activity-scoped LiveFbViewModel.
 * Dependency injection in onAttach must come first, because the view model is built lazily from
 * the injected factory. onCreateView then starts the list on the current selection. Tapping a row
 * stores that destination in the shared view model and dismisses the dialog, so the hosting
 * activity and its other screens see the choice. The dialog also closes whenever the view model
 * emits a close event.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live.facebook

import app.live.DestinationClickHandler
import app.live.DestinationsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import app.ui.binding.LiveFbBinding
import util.result.EventObserver
import javax.inject.Inject

class FbDestinationsDialogFragment : DialogFragment() {

    /**
     * Set by onFbDestinations in onAttach; touching liveViewModel before then throws, as this
     * lateinit is still unset.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the hosting LiveFbActivity
    private val liveViewModel by viewModels<LiveFbViewModel>(
        ownerProducer = { requireActivity() as LiveFbActivity }
    ) {
        // Consulted only when the activity's store has no LiveFbViewModel yet; otherwise the
        // existing instance is returned.
        viewModelFactory
    }
    private lateinit var binding: LiveFbBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, which is the first place liveViewModel is read.
        f2bRecorderApp.getAppComponent().fbLiveComponentFactory().build().onFbDestinations(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate<LiveFbBinding>(inflater, R.layout.dialog_fb_destinations, container, false)
            .apply {
                viewModel = liveViewModel
                lifecycleOwner = viewLifecycleOwner
            }

        // The adapter needs a starting selection; the !! throws if the view model holds no
        // selected destination when the dialog opens.
        val selectedItemId = liveViewModel.selectedDestination().value

        val adapter = DestinationsAdapter(
            selectedItemId = selectedItemId!!,
            clickListener = DestinationClickHandler { destination ->
                liveViewModel.selectDestination(destination)
                // Closing right after selecting means each open of the dialog allows at most one
                // pick.
                dismiss()
            }
        )
        binding.recyclerView.adapter = adapter

        // Every emission replaces the adapter's list.
        liveViewModel.destinations().observe(this) {
            adapter.setDestinations(it)
        }

        // Lets the view model close the dialog without any pick, for example from its own logic.
        liveViewModel.closeEvent().observe(this, EventObserver {
            dismiss()
        })

        return binding.root
    }
}

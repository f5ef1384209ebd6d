/*
 * Base for editor screens that share one EditorViewModel scoped to the activity. While creating
 * the view, it sets the toolbar and confirm-button flags from the concrete subclass type. It then
 * inflates the binding, wires the close and confirm buttons when the layout has them, and attaches
 * the shared player to the control view. After layout, the current navigation destination id is
 * sent to the view model, and the edit state is cleared when the view is destroyed.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerControlView
import logging.AppLogger

abstract class BaseEditFragment<VB : ViewDataBinding> : Fragment() {
    protected val viewModel: EditorViewModel by activityViewModels()
    protected lateinit var binding: VB

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The confirm button is shown only for these four screens and hidden for every other
        // subclass.
        viewModel.setConfirmVisible(
            this is CutFragment ||
                this is AddBackgroundFragment ||
                this is ChangeSpeedFragment ||
                this is CropFragment,
        )
        // The toolbar is hidden only on the preview screen.
        viewModel.setToolbarVisible(!(this is PreviewFragment))
        binding = createBinding(layoutInflater, container)
        // Lets layout bindings follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        val rootView = binding.root

        // Runs again on each new player value, so a replaced player is rebound to the control
        // view.
        viewModel.player.observe(viewLifecycleOwner) { player ->
            bindPlayer(rootView, player)
        }
        // The nullable lookup means layouts without these buttons simply get no handlers.
        rootView
            .findViewById<ImageButton?>(R.id.close_iv)
            ?.setOnClickListener(::onCloseClicked)
        rootView
            .findViewById<ImageButton?>(R.id.confirm_iv)
            ?.setOnClickListener(::onConfirmClicked)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clearEditState()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the destination is read after this call returns and the view has been laid
        // out.
        view.post {
            restoreDestination()
        }
    }

    private fun bindPlayer(
        rootView: View,
        player: ExoPlayer?,
    ) {
        // The cut screen does not bind the shared player here; every other layout is expected to
        // hold player_control_view.
        if (this !is CutFragment) {
            rootView.findViewById<PlayerControlView>(R.id.player_control_view).player = player
        }
    }

    private fun restoreDestination() {
        findNavController().currentDestination?.let {
            AppLogger.log("currentDestination ${findNavController().currentDestination?.displayName}")
            viewModel.setDestination(it.id)
        }
    }

    private fun onCloseClicked(v: View) {
        navigateBack()
    }

    private fun onConfirmClicked(v: View) {
        confirmEdit()
    }

    /**
     * Marks the edit as confirmed before leaving, and subclasses may override this to add work
     * first.
     */
    open fun confirmEdit() {
        viewModel.setConfirmed(true)
        findNavController().navigateUp()
    }

    open fun navigateBack() {
        findNavController().navigateUp()
    }
}

/*
 * Shows each timeline sticker over the video only while the playback position lies inside that
 * sticker's span, and copies drag, zoom and flip results back into the matching item's matrix.
 * Subclasses supply the sticker list, the deletion handling and which stickers may be edited.
 * Position observation is queued on the sticker view, so it begins after the view has been
 * created. The fragment removes itself when the shared editor view model emits a close request.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel
import com.xiaopo.flying.sticker.StickerView
import app.ui.binding.StickerViewBinding
import kotlinx.coroutines.flow.collect
import logging.AppLogger
import com.xiaopo.flying.sticker.Sticker
import app.editor.timeline.VisualItem
import utils.AppViewUtils

abstract class BaseStickerOverlayFragment : Fragment() {
    protected lateinit var binding: StickerViewBinding
    protected val viewModel: EditorViewModel by activityViewModels()

    protected abstract fun getStickers(): List<VisualItem>
    protected abstract fun onStickerDeleted(sticker: Sticker)
    protected abstract fun isStickerEditable(sticker: Sticker): Boolean

    private val stickerListener = object : StickerView.OnStickerOperationListener {

        override fun onStickerDragFinished(sticker: Sticker) = updateSticker(sticker)
        override fun onStickerAdded(sticker: Sticker) { }
        override fun onStickerZoomFinished(sticker: Sticker) = updateSticker(sticker)
        override fun onStickerTouchedDown(sticker: Sticker) { }
        override fun onStickerDoubleTapped(sticker: Sticker) { }
        override fun onStickerClicked(sticker: Sticker) {
            // Clicks on stickers the subclass marks as not editable are ignored, so no dialog is
            // requested for them.
            if (!isStickerEditable(sticker)) return

            // The selection is cleared before the dialog request for this sticker's id.
            viewModel.selectedSticker.value = null
            viewModel.requestStickerDialog(sticker.id)
        }
        override fun onStickerDeleted(sticker: Sticker) = this@BaseStickerOverlayFragment.onStickerDeleted(sticker)
        override fun onStickerFlipped(sticker: Sticker) = updateSticker(sticker)


    }

    /**
     * Runs two passes: every shown sticker outside its range is removed, then at most one missing
     * in-range sticker is added, because firstOrNull stops at the first true. A sticker with start
     * 1000 and duration 500 is shown for positions 1000 through 1500, both ends included.
     */
    private fun onPlaybackPositionChanged(position: Long) {
        val stickers = getStickers()
        if (stickers.isEmpty()) return

        val selected = viewModel.selectedSticker.value

        // удаляем стикер, если вышли за границы
        for (shown in stickers) {
            if (position !in shown.startPosInPlaylist..(
                    shown.startPosInPlaylist + shown.durationInPlaylist
                    )
            ) {
                // Every sticker out of range goes, and the selection is cleared with its sticker.
                binding.stickerView.removeStickerById(shown.id)
                if (shown == selected) viewModel.selectedSticker.value = null
            }
        }

        // добавляем стикер, если он есть в этом диапазоне
        stickers.firstOrNull { sticker ->
            if (binding.stickerView.hasStickerWithId(sticker.id)) return@firstOrNull false

            val inRange =
                position in sticker.startPosInPlaylist..(
                        sticker.startPosInPlaylist + sticker.durationInPlaylist
                        )

            if (!inRange) return@firstOrNull false

            AppViewUtils.addStickerItem(
                binding.stickerView,
                sticker,
                binding.stickerView.getWidth(),
                binding.stickerView.getHeight()
            )
            // The sticker just added becomes the current selection.
            viewModel.selectedSticker.value = sticker

            AppLogger.log("One element added")
            true
        }
    }


    /**
     * Matches by id; if no item has that id, nothing changes.
     */
    private fun updateSticker(sticker: Sticker) {
        getStickers()
            .firstOrNull { it.id == sticker.id }
            ?.matrix = sticker.matrix
    }

    private fun observePosition() {
        viewModel.playbackPosition.observe(viewLifecycleOwner) { position ->
            onPlaybackPositionChanged(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StickerViewBinding.inflate(inflater, container, false)
        binding.stickerView.setOnStickerOperationListener(stickerListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Queued on the view so observation starts only once the view runs its posted work, and
        // addStickerItem reads its width and height then.
        binding.stickerView.post { observePosition() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Collection stops while the view lifecycle is below started.
            viewModel.closeRequests.collect {
                closeEditor()
            }
        }
    }

    /**
     * Removes only this fragment from the parent fragment manager.
     */
    private fun closeEditor() {
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commit()
    }

}

package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.editor.timeline.DrawableItem
import app.editor.timeline.VisualItem
import kotlinx.coroutines.flow.collectLatest
import com.xiaopo.flying.sticker.Sticker
import utils.AppViewUtils

class StickerOverlayFragment : BaseStickerOverlayFragment() {

    /**
     * Selects the first item whose id matches the sticker. Returns false, selecting
     * nothing, when no item matches.
     */
    override fun isStickerEditable(sticker: Sticker): Boolean {
        for (item in viewModel.items) {
            if (item.id == sticker.id) {
                viewModel.selectItem(item)
                return true
            }
        }
        return false
    }

    /** The sticker's delete handle takes the picture off the timeline. */
    override fun onStickerDeleted(sticker: Sticker) {
        viewModel.removeItem(sticker.id)
    }
    override fun getStickers(): List<VisualItem> = viewModel.items as MutableList<DrawableItem>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppViewUtils.configureStickerView(requireContext(), binding.stickerView, false)

        // Re-position each emitted item on the sticker overlay
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels the block still running for an earlier item when a new item is
            // emitted.
            viewModel.itemsFlow().collectLatest { it ->
                binding.stickerView.removeStickerById(it.id)
                // Uses the overlay view's current width and height at each emission.
                AppViewUtils.addStickerItem(binding.stickerView, it, view.width, view.height)


            }
        }
    }
}

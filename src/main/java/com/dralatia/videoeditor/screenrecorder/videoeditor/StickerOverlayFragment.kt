package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.editor.timeline.DrawableItem
import app.editor.timeline.VisualItem
import kotlinx.coroutines.flow.collectLatest
import stickers.Sticker
import util.AppViewUtils

class StickerOverlayFragment : BaseStickerOverlayFragment() {

    /**
     * Opens the editor for the first item whose itemId matches the sticker. Returns false, opening
     * nothing, when no item matches.
     */
    override fun isStickerEditable(sticker: Sticker): Boolean {
        for (item in getViewModel().getItems()) {
            if (item.itemId == sticker.itemId) {
                getViewModel().openEditor(item)
                return true
            }
        }
        return false
    }

    override fun onStickerDeleted(sticker: Sticker) {
    }
    override fun getStickers(): List<VisualItem> = getViewModel().getItems() as MutableList<DrawableItem>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppViewUtils.setupStickerView(requireContext(), binding.stickerView, false)

        // Re-position each emitted item on the sticker overlay
        viewLifecycleOwner.lifecycleScope.f {
            // collectLatest cancels the block still running for an earlier item when a new item is
            // emitted.
            getViewModel().itemsFlow().collectLatest { it ->
                binding.stickerView.C(it.itemId)
                // Uses the overlay view's current width and height at each emission.
                AppViewUtils.positionSticker(binding.stickerView, it, view.width, view.height)


            }
        }
    }
}

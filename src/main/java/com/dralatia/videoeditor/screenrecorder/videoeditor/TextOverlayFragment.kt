/*
 * Matches stickers in the sticker view to the text items in the shared viewModel by their ids.
 * When the sticker view reports a deletion, the matching item is stored in TextSettingsViewModel
 * and the text settings screen opens. When the sticker view asks whether a sticker is editable,
 * the matching item is selected. The sticker view is configured only after the base class has
 * created the view.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.xiaopo.flying.sticker.Sticker
import app.editor.timeline.TextItem as StickerItem
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.TextSettingsViewModel
import utils.AppViewUtils

class TextOverlayFragment : BaseStickerOverlayFragment() {

    private val textSettingsViewModel: TextSettingsViewModel by activityViewModels()

    override fun getStickers(): MutableList<StickerItem> {
        // The cast does not check element types, so the loops below read every element as a text
        // item.
        return viewModel.items as MutableList<StickerItem>
    }

    /**
     * Matches items to the sticker by id. Only the first match is handed to the settings
     * screen, so navigation happens at most once.
     */
    override fun onStickerDeleted(sticker: Sticker) {
        for (stickerItem in getStickers()) {
            if (stickerItem.id == sticker.id) {
                textSettingsViewModel.settings = stickerItem
                AppViewUtils.findNavController(activity)
                    ?.navigate(R.id.action_addTextFragment_to_textSettingsFragment)
                break
            }
        }
    }

    override fun isStickerEditable(sticker: Sticker): Boolean {
        for (stickerItem in getStickers()) {
            if (stickerItem.id == sticker.id) {
                // A sticker is editable only if an item has its id, and selecting that item marks
                // it in the shared viewModel.
                viewModel.selectItem(stickerItem)
                return true
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppViewUtils.configureStickerView(requireContext(), binding.stickerView, true)
    }
}

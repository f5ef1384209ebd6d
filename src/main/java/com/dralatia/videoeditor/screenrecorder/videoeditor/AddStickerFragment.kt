/*
 * Lets the user add an image or a sticker to the timeline. The add action opens a bottom sheet
 * with two choices. Each choice dismisses the sheet and shows a picker dialog that reports back to
 * this fragment. When a picker reports a choice, the item is added through the base class, trimmed
 * so it ends before the following item or the end of the timeline, refreshed and made the selected
 * item. The timeline for this screen is the drawable item list.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.SimpleAudioItem
import app.editor.timeline.DrawableItem
import app.editor.timeline.TimelineItem
import app.ui.binding.AddElementBinding
import com.dralatia.videoeditor.screenrecorder.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class AddStickerFragment : BackPressFragment<AddElementBinding>(), ImagePickerFragment.OnImageSelectedListener, PickStickerFragment.StickerListener {

    override fun openNewItemEditor() {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.bottom_sheet_image_type_picker)
        dialog.show()

        // If the layout lacks either id, the safe call leaves that choice without a listener.
        dialog.findViewById<ConstraintLayout>(R.id.image_layout)?.setOnClickListener { openImagePicker(dialog, this, it)}
        dialog.findViewById<ConstraintLayout>(R.id.sticker_layout)?.setOnClickListener {  openStickerPicker(dialog, this, it) }
    }

    private fun openStickerPicker(
        dialog: BottomSheetDialog,
        addStickerFragment: AddStickerFragment,
        view: View,
    ) {
        dialog.dismiss()

        PickStickerFragment().apply {
            stickerListener = addStickerFragment
            show(addStickerFragment.parentFragmentManager, "PickStickerFragment")

        }
    }

    private fun openImagePicker(
        dialog: BottomSheetDialog,
        addStickerFragment: AddStickerFragment,
        view: View,
    ) {
        dialog.dismiss()

        ImagePickerFragment().apply {
            listener = addStickerFragment
            show(addStickerFragment.parentFragmentManager, "ImagePickerFragment")
        }
    }

    override fun onStickerSelected(imageItem: SimpleAudioItem) {
        // This differs from onImageSelected only in the true flag passed to addImageItem.
        addImageItem(imageItem, true).apply {
            fitDuration(this)
            refreshItem(this)
            selectedItem.value = this
        }
    }

    override fun timelineItems(): List<TimelineItem> {
        return drawableItems as MutableList<TimelineItem>
    }

    // Shortens the item so it ends before the next item or the end of the timeline.
    private fun fitDuration(it: DrawableItem) {
        val items = drawableItems
        val position = items.indexOf(it)

        // The last item may run up to timelineDuration. Any other item must end one unit before
        // the next item's start. The 0L branch is reached only when the item isn't in the list,
        // where indexOf gives -1.
        val endOfAllTimeline = if (position == items.size - 1) {
            timelineDuration
        } else if (items.size >=2){
            val next = items[position + 1]
            next.startPosInPlaylist - 1
        } else {
            0L
        }

        // Example: with items starting at 0 and 5000, the new item at index 0 with a duration of
        // 8000 gets a limit of 4999, so its duration becomes 4999 - 0 - 1 = 4998.
        if (it.startPosInPlaylist + it.durationInPlaylist > endOfAllTimeline) {
            it.durationInPlaylist =
                endOfAllTimeline - it.startPosInPlaylist - 1
        }
    }


    override fun onImageSelected(imageItem: SimpleAudioItem) {
        addImageItem(imageItem, false).apply {
            fitDuration(this)
            refreshItem(this)
            selectedItem.value = this
        }
    }

    override fun onAddClick() {
        openNewItemEditor()
    }


}

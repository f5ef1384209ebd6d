/*
 * Manages text items on the timeline and hands editing off to a separate settings screen through a
 * view model shared at activity scope. Opening a new text clears the view model's settings before
 * navigating. The add action instead passes the selected text so it is edited in place. When the
 * settings screen emits a save event, the text and the view model's style values are written into
 * that item, or into a new one placed at the playback position. The list is then re-sorted and the
 * item refreshed.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.AddElementBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import app.editor.timeline.TextItem
import app.editor.timeline.TimelineItem
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.TextSettingsViewModel

class AddTextFragment : BackPressFragment<AddElementBinding>() {

    private val textSettingsViewModel: TextSettingsViewModel by activityViewModels()

    /** The text settings screen saves its text through the view model's save events. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection runs on the fragment's lifecycle scope, not its view's, so it continues while
        // the fragment is on the back stack and stops when the fragment is destroyed.
        lifecycleScope.launch { textSettingsViewModel.saveEvents.collect(::saveText) }
    }

    /**
     * Writes the saved text and the settings' style into the text being edited, or places a new
     * text at the playback position; the overlay then shows it.
     */
    private fun saveText(text: String) {
        val style = textSettingsViewModel
        // Null settings means a new text. If no font is chosen, the return ends the save without
        // adding anything.
        val item = style.settings?.also { it.text = text } ?: TextItem(
            text = text,
            font = style.fontChoice.value ?: return,
            color = style.color.value!!,
            colorOpacity = style.scale.value!!,
            align = style.alignment.value!!,
            size = style.fontSize.value!!,
            letterSpacing = style.outlineWidth.value!!,
            lineSpacingExtra = style.shadowSize.value!!,
            matrix = null,
            parentWidth = 0f,
            parentHeight = 0f,
            startPosInPlaylist = viewModel.playbackPosition.value ?: 0L,
        ).also { textItems.add(it) }
        // The style is written again so that an edited existing item picks up the current
        // settings. For a new item these writes repeat the constructor values.
        style.fontChoice.value?.let { item.font = it }
        item.color = style.color.value!!
        item.colorOpacity = style.scale.value!!
        item.align = style.alignment.value!!
        item.size = style.fontSize.value!!
        item.letterSpacing = style.outlineWidth.value!!
        item.lineSpacingExtra = style.shadowSize.value!!
        // Sorting puts the list back in the items' natural order after an add or an edit.
        textItems.sort()
        viewModel.refreshItem(item)
    }

    override fun timelineItems(): List<TimelineItem> {
        return textItems as MutableList<TimelineItem>
    }

    override fun openNewItemEditor() {
        // Clearing settings makes the next save create a new item instead of editing the last one.
        textSettingsViewModel.settings = null

        findNavController().navigate(R.id.action_addTextFragment_to_textSettingsFragment)
    }

    override fun onAddClick() {
        // With nothing selected, the add action does nothing. A selection that isn't a TextItem
        // throws ClassCastException.
        selectedItem.value?.let {
            textSettingsViewModel.settings = it as TextItem
            findNavController().navigate(R.id.action_addTextFragment_to_textSettingsFragment)
        }
    }
}

package com.dralatia.videoeditor.screenrecorder.videoeditor

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.editor.timeline.TextItem
import app.editor.timeline.TimelineItem
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.TextSettingsViewModel

class AddTextFragment : BackPressFragment() {

    /**
     * Activity-scoped, so the settings fragment reached by navigation reads the same instance.
     */
    private val textSettingsViewModel: TextSettingsViewModel by activityViewModels()

    override fun timelineItems(): List<TimelineItem> {
        return textItems as MutableList<TimelineItem>
    }

    override fun openNewItemEditor() {
        // Null settings make the settings screen start a new text item instead of editing one.
        textSettingsViewModel.setSettings(null)

        findNavController().navigate(R.id.action_addTextFragment_to_textSettingsFragment)
    }

    override fun onAddClick() {
        // Does nothing when no item is selected.
        selectedItem.value?.let {
            textSettingsViewModel.setSettings(it as TextItem)
            findNavController().navigate(R.id.action_addTextFragment_to_textSettingsFragment)
        }
    }
}

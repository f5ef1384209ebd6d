/*
 * Lets the user pick a GIF output resolution from a list and stores the choice in the
 * activity-scoped EditorViewModel, so other fragments of the same activity see it.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.editor.adapters.SelectableItemAdapter
import utils.GifResolutions
import app.ui.binding.GifOutputSettingBinding
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel

class GifOutputSettingFragment : Fragment() {
    private val viewModel: EditorViewModel by activityViewModels()
    private lateinit var adapter: SelectableItemAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = GifOutputSettingBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        val resolutions = GifResolutions.load(requireContext())
        // Finds the stored resolution in the loaded list so it can be preselected; the !! throws
        // if no resolution is stored yet, and a value not in the list yields -1.
        val position = resolutions.indexOf(viewModel.selectedResolution.value!!)
        // The click lambda reads adapter, which is assigned before any click can reach it.
        adapter = SelectableItemAdapter {
            adapter.selectItem(it)
            viewModel.selectedResolution.value = it
        }
        adapter.setSelectedPosition(position)
        binding.resolutionList.adapter = adapter
        adapter.submitList(resolutions)
        return binding.root
    }
}

/*
 * Lets the user choose an aspect ratio from a list. A tap marks the item in the adapter and
 * records it as the selected ratio in the shared view model. Confirming applies the adapter's
 * selection as the ratio and clears the pending one. On view creation, the list is filled from the
 * view model and the current ratio is marked.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import app.editor.adapters.RatioAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralatia.videoeditor.screenrecorder.videoeditor.data.RatioItem
import app.ui.binding.ChangeRatioBinding

class ChangeRatioFragment : BaseEditFragment<ChangeRatioBinding>() {
    private lateinit var adapter: RatioAdapter

    private fun onRatioSelected(item: RatioItem) {
        adapter.selectRatio(item)
        viewModel.setSelectedRatio(item)
    }

    override fun confirmEdit() {
        super.confirmEdit()
        viewModel.setRatio(adapter.getSelectedRatio())
        // The pending ratio is cleared only after the chosen one is applied.
        viewModel.setPendingRatio(null)
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ChangeRatioBinding {
        return ChangeRatioBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        adapter = RatioAdapter{ ratio -> onRatioSelected(ratio)}
        binding.ratioList.adapter = adapter

        adapter.submitList(viewModel.getRatioItems())
        // Runs after submitList, so the saved ratio is matched against the new list.
        adapter.restoreSelection(viewModel.getCurrentRatio())
    }
}

package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import adapters.BackgroundAdapter
import app.ui.binding.BackgroundFragmentBinding
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.BackgroundViewModel

class AddBackgroundFragment : BaseEditFragment<BackgroundFragmentBinding>() {
    private val backgroundViewModel by viewModels<BackgroundViewModel>()
    private lateinit var adapter: BackgroundAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BackgroundFragmentBinding.inflate(inflater, container, false)


    override fun confirmEdit() {

        super.confirmEdit()
        // A null selection leaves the path already held by viewModel unchanged, and this runs
        // only after the base confirmation.
        adapter.getSelectedPath()?.let(viewModel::setSelectedPath)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        // This must be assigned before the list observer below and before confirmEdit runs, since
        // reading the lateinit adapter earlier throws.
        adapter = BackgroundAdapter(::onQueryChanged)
        binding.backgroundList.adapter = adapter
        var pathObserved = false
        backgroundViewModel.backgrounds.observe(viewLifecycleOwner) { backgrounds ->
            adapter.submitList(backgrounds)
            // Fall back to observing the selected path when no item is selected yet
            viewModel.selectedItem.value?.let {
                adapter.setSelectedPath(it.path)
            } ?: run {
                if (!pathObserved) {
                    pathObserved = true
                    viewModel.selectedPath.observe(viewLifecycleOwner) { path ->
                        adapter.setSelectedPath(path)
                    }
                }
            }
        }

    }

    /**
     * Filters the shown list and keeps viewModel's query in step.
     */
    private fun onQueryChanged(query: String) {
        adapter.filter(query)
        viewModel.setQuery(query)
    }
}

/*
 * Shows the available fonts in a three-column grid and records the chosen one in the
 * activity-scoped TextSettingsViewModel. The list itself comes from a fragment-scoped
 * TextFontViewModel. Each emitted list replaces the adapter contents, then restores or defaults
 * the selection.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import app.editor.adapters.FontAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.FragmentTextFontBinding
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.TextFontViewModel
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.TextSettingsViewModel

/** フォント編集 */
class TextFontFragment : Fragment() {
    private lateinit var binding: FragmentTextFontBinding
    private val viewModel: TextSettingsViewModel by activityViewModels()

    private val fontViewModel: TextFontViewModel by viewModels()

    private lateinit var adapter: FontAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTextFontBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        adapter =
            FontAdapter {
                // Highlights the tapped font at once, since nothing here observes fontChoice to do
                // it.
                adapter.selectFont(it)
                viewModel.fontChoice.value = it
            }
        binding.fontList.layoutManager = GridLayoutManager(context, 3)
        binding.fontList.adapter = adapter
        // Runs on every emission; an empty list leaves both the stored choice and the highlight
        // unchanged.
        fontViewModel.fontItems.observe(viewLifecycleOwner) { fontList ->
            adapter.submitList(fontList)
            if (fontList.isNotEmpty()) {
                // Default to the first font when nothing is chosen yet
                val selectedFont = viewModel.fontChoice.value
                // fontChoice outlives this fragment, so an earlier choice survives; only a null
                // choice falls back to fontList[0].
                if (selectedFont == null) {
                    viewModel.fontChoice.value = fontList[0]
                    adapter.selectFont(fontList[0])
                } else {
                    adapter.selectFont(selectedFont)
                }
            }
        }
    }
}

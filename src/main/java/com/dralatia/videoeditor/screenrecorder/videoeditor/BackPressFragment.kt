/*
 * Base fragment that leaves the inherited text-selection and confirm hooks empty and clears the
 * view model's selection whenever the user leaves, both on back press and when the view is torn
 * down.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.editor.timeline.ScoredText

abstract class BackPressFragment<VB : ViewDataBinding> : AddElementFragment<VB>() {

    override fun onTextSelected(item: ScoredText?) {}

    override fun onDestroyView() {
        viewModel.clearSelection()
        super.onDestroyView()
    }

    override fun onConfirm() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so it is removed with the view; it is enabled at once and
        // replaces default back handling with clear-then-navigate-up.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.clearSelection()
                    findNavController().navigateUp()
                }
            }
        )
    }
}

/*
 * Shows the export's progress and waits on the result of the activity-scoped ExportViewModel that
 * the host started. A null result is ignored; a success opens the share screen and reports true, a
 * failure reveals the back button, which reports false. Each path ends in finish.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.ExportBinding
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.activities.ShareEditedFileActivity
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.ExportViewModel

/**
 * The export screen (fragment_export) over the editor or the compress screen: it shows the
 * progress of the host's ExportViewModel. A finished export opens the share screen on the file; a
 * failed one shows why and closes with the back button. Either way the host hears RESULT_KEY.
 */
class ExportFragment : DialogFragment() {
    private val viewModel: ExportViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NoActionBar)
        // With cancel turned off, back and outside touches do not dismiss the dialog, so it closes
        // only through finish.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ExportBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.backButton.setOnClickListener { finish(false) }
        // Hidden until an export fails.
        binding.backButton.visibility = View.GONE
        viewModel.result.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            if (result.failed) {
                binding.backButton.visibility = View.VISIBLE
                binding.exportingText.visibility = View.GONE
            } else {
                startActivity(
                    Intent(requireContext(), ShareEditedFileActivity::class.java)
                        .setDataAndType(result.uri, result.mimeType)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                )
                finish(true)
            }
        }
        return binding.root
    }

    private fun finish(exported: Boolean) {
        viewModel.resultHandled()
        // Posted to the manager that showed this dialog; from CompressFragment that is its
        // childFragmentManager, where the listener has to be registered.
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(EXPORTED to exported))
        dismiss()
    }

    companion object {
        /**
         * CompressFragment looks up this tag to tell whether an export is already showing.
         */
        const val TAG = "export"
        const val RESULT_KEY = "export_result"
        const val EXPORTED = "exported"
    }
}

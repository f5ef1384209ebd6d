/*
 * The list starts empty and is filled by the encodeParams observer. loadEncodeParams runs after
 * the observer is set. The click handler reads the same LiveData by index, and rows are added in
 * that list's order, so row n is the nth param.
 */
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.ui.live.BaseLiveSettingsViewModel

/**
 * The live resolution dialog: lists the encode parameters of R.xml.live_encode_params with the
 * current choice checked, and hands the picked one to the settings view model.
 */
abstract class BaseSettingsDialogFragment : DialogFragment() {

    abstract val viewModel: BaseLiveSettingsViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val names = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_single_choice)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.live_resolution_title)
            .setSingleChoiceItems(names, -1) { _, which ->
                viewModel.encodeParams.value?.getOrNull(which)?.let { viewModel.selectEncodeParam(it) }
                // Any tap closes the dialog, even one whose index has no param.
                dismiss()
            }
            .create()
        viewModel.encodeParams.observe(this) { params ->
            names.clear()
            names.addAll(params.map { "${it.resolution.name} ${it.frameRate.name}" })
            val checked = params.indexOf(viewModel.encodeParam.value)
            // A current param that is null or missing from the list gives -1 and leaves no row
            // checked.
            if (checked >= 0) dialog.listView?.setItemChecked(checked, true)
        }
        viewModel.loadEncodeParams(resources.getXml(R.xml.live_encode_params))
        return dialog
    }
}

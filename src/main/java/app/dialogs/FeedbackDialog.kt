/*
 * Shows a dialog of checkbox options and logs one analytics event for each option that is checked
 * when the user submits. onCreate injects dependencies, and onCreateDialog inflates the layout and
 * wires the cancel, submit and checkbox-toggle listeners. The toggle handler keeps a running count
 * of checked boxes, and that count enables or disables the submit view. Submit walks the
 * container's children again, sends each checked box's tag, shows a thanks toast and dismisses the
 * dialog.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.helpers.ToastUtils
import app.ui.binding.ItemInfoBinding
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class FeedbackDialog() : DialogFragment() {

    private lateinit var binding: ItemInfoBinding
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Net number of checked boxes: each check adds one and each uncheck subtracts one. For
     * example, checking two boxes and then unchecking one leaves 1.
     */
    private var checkedCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the injected firebaseAnalytics field, which must be set before onSubmitClicked
        // reads it or the lateinit access throws.
        f2bRecorderApp.getAppComponent().onFeedbackDialog(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
                ?: throw IllegalStateException("Activity cannot be null")

        binding = DataBindingUtil.inflate(requireActivity().layoutInflater,
                R.layout.dialog_what_to_improve, null, false)

        binding.titleView.setOnClickListener(::onCancelClicked)
        binding.endView.setOnClickListener(::onSubmitClicked)

        val container = binding.container
        // Only direct children of container that are CheckBox instances get the listener.
        // Checkboxes nested deeper are not reached.
        for (i in 0 until container.childCount) {
            val childView : View = container.getChildAt(i)
            if (childView is CheckBox) {
                childView.setOnCheckedChangeListener(::onOptionToggled)
            }
        }

        return AlertDialog.Builder(activity, R.style.TransparentDialogTheme)
                .setView(binding.root)
                .create()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onSubmitClicked(view: View) {
        val container = binding.container
        for (i in 0 until container.childCount) {
            val childView : View = container.getChildAt(i)
            // Each checked box sends its own event, so three checked boxes log three events. A box
            // without a tag sends a null value.
            if (childView is CheckBox && childView.isChecked) {
                val args = Bundle().apply {
                    putString("what_to_improve", childView.tag as String?)
                }
                firebaseAnalytics.logEvent("report_what_to_improve", args)
            }
        }

        ToastUtils.showToast(context, R.string.toast_thanks_for_feedback)
        dismiss()
    }

    private fun onOptionToggled(compoundButton: CompoundButton, checked: Boolean) {
        checkedCount += if (checked) 1 else -1

        // Submit stays enabled only while at least one box is checked.
        binding.endView.isEnabled = checkedCount > 0
    }
}

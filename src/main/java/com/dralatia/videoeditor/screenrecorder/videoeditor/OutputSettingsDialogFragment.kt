/*
 * Presents output settings as a dialog with a Video tab and a GIF tab over a pager. Each tab
 * change writes the output type into the activity-scoped EditorViewModel straight away. The close
 * button dismisses and then calls applySettings, while tapping the root layout only dismisses. The
 * binding is inflated in onCreateDialog and bound to the view model in onCreateView, which relies
 * on the dialog being created first.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.DialogFragment
import app.editor.adapters.OutputSettingsPagerAdapter
import app.ui.binding.OutputSettingsDialogBinding
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class OutputSettingsDialogFragment : DialogFragment() {
    private val viewModel: EditorViewModel by activityViewModels()
    private lateinit var binding: OutputSettingsDialogBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = this.activity ?: throw IllegalStateException("Activity cannot be null")
        val builder = AlertDialog.Builder(activity)
        binding = OutputSettingsDialogBinding.inflate(layoutInflater)
        binding.viewPager.adapter = OutputSettingsPagerAdapter(this)
        // Swiping is disabled, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        // Opens on the GIF tab when the stored type is "GIF" and on Video otherwise; this runs
        // before the listener is added, so the initial selection does not rewrite outputType.
        val position = if(viewModel.outputType.value == "GIF") 1 else 0
        binding.tabLayout.getTabAt(position)?.select()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    // Video output is labelled by its height, e.g. "720p"
                    viewModel.outputType.value = String.format("%sp", viewModel.selectedHeight.value!!)
                } else {
                    viewModel.outputType.value = "GIF"
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        binding.rootLayout.setOnClickListener (::onDismissClick)
        binding.closeButton.setOnClickListener (::onConfirmClick)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog?.let {
            // The title feature is requested and the transparent background set on the created
            // dialog's window before it is shown.
            it.window?.requestFeature(Window.FEATURE_NO_TITLE)
            it.window?.setBackgroundDrawableResource(R.color.transparent)
            return it
        }
        throw IllegalStateException("Activity cannot be null")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog and its window exist here because onCreateDialog has already run; the dialog
        // is pinned to the top and stretched across the full width.
        dialog!!.window!!.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL)
        binding.viewModel = viewModel
        // LiveData bindings follow the fragment's own lifecycle.
        binding.lifecycleOwner = this
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        viewModel.applySettings()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.setText(getString(R.string.video))
            1 -> tab.setText(getString(R.string.GIF))
        }
    }
}

/*
 * Edits one text item by loading its fields from the shared TextSettingsViewModel into the input
 * and the style values. As the user types, the text is pushed into the view model, and the edit
 * ends with either a save event or a close event. The item must be placed in settings before this
 * screen opens, as TextOverlayFragment does; otherwise the style values keep whatever they already
 * held. Back press and navigateBack both send the close event. confirmEdit sends the save event
 * only once a font has been chosen, and a tabbed pager holds the style pages.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.editor.adapters.TextStylePagerAdapter
import app.ui.binding.FragmentTextSettingsBinding
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.TextSettingsViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TextSettingsFragment : BaseEditFragment<FragmentTextSettingsBinding>() {

    private val textSettingsViewModel: TextSettingsViewModel by activityViewModels()

    private fun hideKeyboard() {
        // The keyboard is hidden only when some view in the activity has focus, since that view
        // supplies the window token.
        val v = activity?.currentFocus
        v?.let {
            ContextCompat.getSystemService<InputMethodManager?>(
                requireContext(),
                InputMethodManager::class.java
            )
                ?.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    private fun showKeyboard() {
        val service = ContextCompat.getSystemService<InputMethodManager?>(
            requireContext(),
            InputMethodManager::class.java
        )
        // Focus is requested before showSoftInput, because the input method opens for the focused
        // view.
        binding.textInput.requestFocus()
        service?.showSoftInput(binding.textInput, 0)
    }

    override fun navigateBack() {
        // This matches the back-press callback below, so both ways of leaving the screen send the
        // close event.
        textSettingsViewModel.onCloseEvent()
        super.navigateBack()
    }

    override fun confirmEdit() {
        // Without a chosen font, nothing is saved or closed and the screen stays open.
        if (textSettingsViewModel.fontChoice.value == null) {
            return
        }
        var text = binding.textInput.getText().toString()
        // An empty input is saved as the enter_text string, so clearing the field and confirming
        // saves that placeholder instead of an empty text.
        if (TextUtils.isEmpty(text)) {
            text = getString(R.string.enter_text)
        }
        textSettingsViewModel.onSaveEvent(text)
        super.confirmEdit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the keyboard 100 ms later instead of during view creation, unless the screen closed.
        binding.textInput.postDelayed({ if (isAdded) showKeyboard() }, 100L)

        binding.pager.setAdapter(
            TextStylePagerAdapter(
                this
            )
        )
        // Swiping is turned off, so pages change only through the tabs.
        binding.pager.isUserInputEnabled = false

        TabLayoutMediator(
            binding.tabs,
            binding.pager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                setTabIcon(
                    tab,
                    position
                )
            }).attach()
        // Selecting or leaving a tab hides the keyboard, and reselecting the current tab leaves
        // the keyboard as it is.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                hideKeyboard()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                hideKeyboard()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Load the values of the item being edited into the editor
        val settings = textSettingsViewModel.settings
        settings?.let {
            textSettingsViewModel.settings = (settings)
            // setText runs before the TextWatcher is added, so loading the item does not fire
            // onTextChanged.
            binding.textInput.setText(it.text)
            textSettingsViewModel.fontChoice.value = it.font
            textSettingsViewModel.color.value = it.color
            // The names differ here: colorOpacity feeds scale, letterSpacing feeds outlineWidth
            // and lineSpacingExtra feeds shadowSize.
            textSettingsViewModel.scale.value = it.colorOpacity
            textSettingsViewModel.alignment.value = it.align
            textSettingsViewModel.fontSize.value = it.size
            textSettingsViewModel.outlineWidth.value = it.letterSpacing
            textSettingsViewModel.shadowSize.value = it.lineSpacingExtra
        }

        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                charSequence?.let {
                    // The placeholder rule is the same as in confirmEdit, so the view model's text
                    // never becomes empty while the user types.
                    if (TextUtils.isEmpty(it)) {
                        textSettingsViewModel.text.value =
                            getString(R.string.enter_text)
                    } else {
                        textSettingsViewModel.text.value = it.toString()
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        // The callback is bound to viewLifecycleOwner, so it is removed with the view; until then
        // it replaces the default back action with the close event and navigateUp.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    textSettingsViewModel.onCloseEvent()
                    findNavController().navigateUp()
                }
            })
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTextSettingsBinding {
        return FragmentTextSettingsBinding.inflate(layoutInflater, container, false)
    }

    companion object {

        /**
         * Positions other than 0, 1 and 2 leave the tab without an icon.
         */
        private fun setTabIcon(tab: TabLayout.Tab, position: Int) {
            when (position) {
                0 -> {
                    tab.setIcon(R.drawable.ic_baseline_font_download_24)
                }
                1 -> {
                    tab.setIcon(R.drawable.ic_baseline_palette_24)
                }
                2 -> {
                    tab.setIcon(R.drawable.ic_baseline_format_align_center_24)
                }
            }
        }
    }
}

/*
 * Shows a full-screen dialog with a four-column grid of stickers taken from StickerViewModel's
 * LiveData. Tapping a sticker passes it to stickerListener, if one is set, and then closes the
 * dialog. The back icon only closes it.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import app.editor.adapters.MediaAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.StickerViewModel
import app.ui.binding.StickerPickerBinding
import app.audio.SimpleAudioItem

class PickStickerFragment : DialogFragment() {

    interface StickerListener {
        fun onStickerSelected(imageItem: SimpleAudioItem)
    }

    /**
     * The host sets this before showing the dialog. If it is null, a tap still dismisses the
     * dialog, but the choice is dropped.
     */
    var stickerListener: StickerListener? = null

    private val viewModel by viewModels<StickerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate because the style must be set before the dialog is built, or the
        // full-screen theme is not applied.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = StickerPickerBinding.inflate(inflater, container, false)

        binding.backIv.setOnClickListener { onCloseClicked(it) }

        // The listener is called before dismiss, so the host gets the item while this fragment is
        // still attached.
        val stickerAdapter = MediaAdapter { imageItem ->
            stickerListener?.onStickerSelected(imageItem)
            dismiss()
        }

        binding.stickerList.adapter = stickerAdapter
        binding.stickerList.layoutManager = GridLayoutManager(requireContext(), 4)

        // Each emitted list replaces the grid contents. Tying the observer to viewLifecycleOwner
        // stops updates once the view is destroyed.
        viewModel.stickers.observe(viewLifecycleOwner) { stickers ->
            submitStickers(stickerAdapter, stickers)
        }

        return binding.root
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun submitStickers(adapter: MediaAdapter, stickers: List<SimpleAudioItem>) {
        adapter.submitList(stickers)
    }

    companion object
}

/*
 * Shows the images of the view model's selected bucket in a four-column grid, or a message when
 * there are none. Tapping an image passes it to the optional listener and then leaves through
 * goBack. The host must set listener before a tap for the selection to be delivered.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.editor.adapters.MediaAdapter
import com.dralatia.videoeditor.screenrecorder.videoeditor.BackPressFragment
import app.ui.binding.ImagePickerBinding
import app.audio.SimpleAudioItem as ImageItem
import app.viewmodel.ImagePickerViewModel

class ImagePickerFragment : BackPressFragment<ImagePickerBinding>() {
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so repeated calls return the
     * same instance.
     */
    override fun createViewModel(): ImagePickerViewModel {
        return ViewModelProvider(this)[ImagePickerViewModel::class.java]
    }
    var listener: OnImageSelectedListener? = null
    /**
     * Switches between the empty message and the grid; on an empty list the adapter keeps whatever
     * it last showed.
     */
    private fun showImages(adapter: MediaAdapter, items: List<ImageItem>) {
        if (items.isEmpty()) {
            binding.noImageMessage.visibility = View.VISIBLE
            binding.imageList.visibility = View.GONE
        } else {
            binding.noImageMessage.visibility = View.GONE
            binding.imageList.visibility = View.VISIBLE
            adapter.submitList(items)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MediaAdapter {
            listener?.onImageSelected(it)
            goBack()
        }
        binding.imageList.adapter = adapter
        binding.imageList.layoutManager = GridLayoutManager(requireContext(), 4)
        // Observing through the view lifecycle stops updates once the view is destroyed; each
        // emission is cast to the item type before display.
        createViewModel().mediaForSelectedBucket.observe(viewLifecycleOwner) { showImages(adapter, it as List<ImageItem>) }
    }

    interface OnImageSelectedListener {
        fun onImageSelected(imageItem: ImageItem)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ImagePickerBinding {
        return ImagePickerBinding.inflate(inflater, parent, false)
    }

    companion object {
    }
}

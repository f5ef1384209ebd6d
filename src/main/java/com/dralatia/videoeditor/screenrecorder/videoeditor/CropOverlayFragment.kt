/*
 * Shows a crop window over the selected video and saves the chosen area as fractions of the
 * overlay size. The fragment takes the video from EditorViewModel once, when the view is created.
 * It then waits for layout, so the overlay has its real pixel size before a saved crop is mapped
 * back onto it. CropViewModel drives it through three flows: a new ratio refits the window, a
 * close request removes the fragment, and a rotation value saves the crop, stores the angle and
 * commits before removal. The saved crop and the restored window use the same rotation mapping in
 * opposite directions.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.audio.VideoItem
import app.editor.timeline.BackgroundItem
import app.media.getRatioItems
import app.ui.binding.CropOverlayBinding
import com.dralatia.videoeditor.screenrecorder.videoeditor.data.RatioItem
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.CropViewModel
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.flow.collectLatest
import logging.AppLogger

class CropOverlayFragment : Fragment() {

    private lateinit var binding: CropOverlayBinding
    private val cropViewModel: CropViewModel by activityViewModels()
    private val editorViewModel: EditorViewModel by activityViewModels()
    /**
     * Shared options object; colors set once in applyDefaultRatio are kept when setCropRatio later
     * changes only the aspect fields and reapplies the whole object.
     */
    private val cropOptions = CropImageOptions()

    /**
     * Fetched once in onCreateView; the same object is mutated and committed in applyCropToVideo.
     */
    private lateinit var video: VideoItem

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CropOverlayBinding.inflate(inflater, container, false)
        video = editorViewModel.getSelectedVideo()
        setupRatios()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            cropViewModel.ratioChanges.collectLatest { item ->
                applyRatio(item)
            }
        }
        // Wait for layout so the overlay has its measured size
        binding.cropOverlay.post {
            // Width and height are zero before layout, so reading them outside post would map the
            // crop onto an empty area.
            val w = binding.cropOverlay.width.toFloat()
            val h = binding.cropOverlay.height.toFloat()
            setCropFromVideo(w, h)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            cropViewModel.closeRequests.collectLatest {
                removeSelf()
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            cropViewModel.rotationChanges.collectLatest { angle ->
                applyCropToVideo(angle)
                // Removal follows the commit, so the saved crop is in place before the overlay
                // disappears.
                removeSelf()
            }
        }
    }

    /**
     * Centers the largest window of the chosen ratio inside the overlay; e.g. a 1080x1920 overlay
     * with 16:9 gives height 1080/1.778 = 607.5, which fits, so the rect is (0, 656.25, 1080,
     * 1263.75).
     */
    private fun applyRatio(item: RatioItem) {
        // Use current overlay size and aspect policy
        val winW = binding.cropOverlay.width.toFloat()
        val winH = binding.cropOverlay.height.toFloat()

        // Fit selected-aspect window centered
        val fittedW: Float
        val fittedH: Float
        var outLeft = 0f
        var outTop = 0f

        val aw = item.width
        val ah = item.height
        // Either side being zero is treated as free here.
        if (aw == 0 || ah == 0) {
            // FREE -> keep entire overlay
            fittedW = winW
            fittedH = winH
        } else {
            val desiredAR = aw.toFloat() / ah.toFloat()
            val fitHeightByWidth = winW / desiredAR
            // If the full-width window is too tall, the height becomes the limit and the
            // horizontal margin is split evenly instead.
            if (fitHeightByWidth <= winH) {
                // Limited by width
                fittedW = winW
                fittedH = fitHeightByWidth
                outTop = (winH - fittedH) / 2f
            } else {
                // Limited by height
                val fitWidthByHeight = winH * desiredAR
                fittedW = fitWidthByHeight
                fittedH = winH
                outLeft = (winW - fittedW) / 2f
            }
        }

        setCropRatio(item)
        setCropWindow(RectF(outLeft, outTop, outLeft + fittedW, outTop + fittedH))
    }

    /**
     * Turns the pixel window into 0..1 fractions of the overlay; with rotation 0, a 1000x500
     * overlay and the window (100, 50, 600, 450), this gives (0.1, 0.1, 0.6, 0.9).
     */
    private fun applyCropToVideo(angle: Int) {
        val rect = binding.cropOverlay.cropWindowRect
        val w = binding.cropOverlay.width.toFloat()
        val h = binding.cropOverlay.height.toFloat()
        val angleVideo = editorViewModel.getSelectedVideo().rotation
        // The mapping uses the rotation stored before the new angle is assigned below; any value
        // other than 0, -90 or -180 takes the else branch.
        when(angleVideo){
            0 -> video.cropRect = RectF(
                rect.left / w,
                rect.top / h,
                rect.right / w,
                rect.bottom / h
            )
            -90 -> video.cropRect = RectF(
                rect.top / h,
                1 - rect.right / w,
                rect.bottom / h,
                1 - rect.left / w
            )
            -180 -> video.cropRect = RectF(
                1 - rect.right / w,
                1 - rect.bottom / h,
                1 - rect.left / w,
                1 - rect.top / h
            )
            else -> video.cropRect = RectF(
                1 - rect.bottom / h,
                rect.left / w,
                1 - rect.top / h,
                rect.right / w
            )
        }

        video.rotation = angle
        // A video without a background gets one from the selected path, but only when that path is
        // not null; an existing background is reset to offset zero and scale one.
        if(video.background == null){
            editorViewModel.selectedPath.value?.let {
                video.background = BackgroundItem(it,0f,0f,1f)
            }
        }else{ // Init default value
            video.background?.apply {
                relX = 0f
                relY = 0f
                scale = 1f
            }
        }

        // Nothing reaches the editor until this commit, so a close request without a rotation
        // value leaves the video's crop unchanged.
        editorViewModel.commitChanges()
        AppLogger.log("Crop percent: %s", video.cropRect)
    }

    /**
     * Free mode here needs both sides to be zero; otherwise both sides become the fixed ratio.
     */
    private fun setCropRatio(item: RatioItem) {
        if (item.width == 0 && item.height == 0) {
            // FREE
            cropOptions.fixAspectRatio = false
        } else {
            cropOptions.fixAspectRatio = true
            cropOptions.aspectRatioX = item.width
            cropOptions.aspectRatioY = item.height
        }
        // Pushes the whole options object to the overlay, including the colors and guidelines.
        binding.cropOverlay.setInitialAttributeValues(cropOptions)
    }

    /**
     * Makes the whole overlay the crop area by capping the window at the overlay size and
     * declaring the four overlay corners as the image bounds.
     */
    private fun showCropArea(width: Float, height: Float) {
        binding.cropOverlay.visibility = View.VISIBLE
        binding.cropOverlay.setCropWindowLimits(
            width,
            height,
            1f,
            1f
        )

        val points = floatArrayOf(
            0f, 0f,
            width, 0f,
            width, height,
            0f, height
        )
        binding.cropOverlay.setBounds(points, width.toInt(), height.toInt())
    }

    private fun setupRatios() {
        val ratios = getRatioItems(requireContext())
        // ratioIndex must be a valid index into the list returned by getRatioItems.
        applyDefaultRatio(ratios[video.ratioIndex])
    }

    private fun applyDefaultRatio(item: RatioItem) {
        val ctx = requireContext()
        val sunsetOrange = ContextCompat.getColor(ctx, com.dralatia.videoeditor.screenrecorder.R.color.sunset_orange)

        cropOptions.borderCornerColor = sunsetOrange
        cropOptions.borderLineColor = sunsetOrange
        cropOptions.guidelinesColor = sunsetOrange
        cropOptions.guidelines = CropImageView.Guidelines.ON

        setCropRatio(item)
    }

    /**
     * Reverses the mapping in applyCropToVideo for the stored rotation; for -90, a saved (0.1,
     * 0.2, 0.5, 0.7) on a 1000x500 overlay becomes (300, 50, 900, 250). Without a saved crop, the
     * window covers the whole overlay.
     */
    private fun setCropFromVideo(width: Float, height: Float) {
        showCropArea(width, height)
        val angleVideo = editorViewModel.getSelectedVideo().rotation
        video.cropRect?.let {
            val finalRect = when(angleVideo) {
                0 -> RectF(it.left * width, it.top * height, it.right * width, it.bottom * height)
                -90 -> RectF((1 - it.bottom) * width, it.left * height, (1 - it.top) * width, it.right * height)
                -180 -> RectF((1 - it.right) * width, (1 - it.bottom) * height, (1 - it.left) * width, (1 - it.top) * height)
                else -> RectF(it.top * width, (1 - it.right) * height , it.bottom * width, (1 - it.left) * height)
            }
            setCropWindow(finalRect)
        } ?: setCropWindow(RectF(0f, 0f, width, height))

    }

    /**
     * invalidate forces a redraw, so the new window shows right away.
     */
    private fun setCropWindow(rect: RectF) {
        binding.cropOverlay.setCropWindowRect(rect)
        binding.cropOverlay.invalidate()
    }

    private fun removeSelf() {
        // This removes the fragment from the parent's manager, so it works only while the fragment
        // is attached there.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}

package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import com.dralatia.videoeditor.screenrecorder.R
import kotlin.math.min
import kotlin.math.roundToInt
import utils.AppViewUtils
import androidx.fragment.app.activityViewModels
import app.ui.binding.FragmentPlayerBinding
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel
import preferences.PreferenceManager
import javax.inject.Inject

/**
 * The editor's player screen, shown in the fragment_player layout: it shows the editor's preview
 * player in a frame of the edit's shape, the current clip's crop fitted in it over the background
 * picture, and over them the overlay of the open tool (the crop window, the texts or the stickers).
 * The app graph sets preferenceManager when the fragment is attached.
 */
class PlayerFragment : Fragment() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override fun onAttach(context: Context) {
        f2bRecorderApp.getAppComponent().onPlayer(this)
        super.onAttach(context)
    }

    private val editorViewModel: EditorViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPlayerBinding.inflate(inflater, container, false)
        editorViewModel.player.observe(viewLifecycleOwner) { binding.playerView.player = it }
        editorViewModel.destination.observe(viewLifecycleOwner) { destination ->
            showOverlay(destination)
            showFrame(binding)
        }
        editorViewModel.frameLook.observe(viewLifecycleOwner) { showFrame(binding) }
        editorViewModel.selectedPath.observe(viewLifecycleOwner) { path ->
            binding.backgroundIv.setImageBitmap(BitmapFactory.decodeFile(path))
        }
        return binding.root
    }

    /** The open tool's overlay over the preview; the overlay closes itself when the tool ends. */
    private fun showOverlay(destination: Int) {
        val overlay = when (destination) {
            R.id.cropFragment -> CropOverlayFragment()
            R.id.addTextFragment -> TextOverlayFragment()
            R.id.addStickerFragment -> StickerOverlayFragment()
            else -> null
        } ?: return
        childFragmentManager.beginTransaction().replace(R.id.overlay_container, overlay).commit()
    }

    /**
     * Shapes the frame as the edit (as the clip while cropping, to show all of it) and fits the
     * clip's crop in it: the player view takes the clip's shape, scaled and moved so that the crop
     * fills the frame, and is clipped to the crop.
     */
    private fun showFrame(binding: FragmentPlayerBinding) {
        val videos = editorViewModel.getVideos()
        if (videos.isEmpty()) return
        val video = editorViewModel.getVideo()
        if (!video.hasMetadata()) video.setMetadata(AppViewUtils.readMetadata(requireContext(), video.uri))
        if (video.width <= 0 || video.height <= 0) return
        val cropping = editorViewModel.destination.value == R.id.cropFragment
        val ratio = editorViewModel.getFrameRatio().takeUnless { cropping }
        val wrapper = binding.playerWrapper
        (wrapper.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
            if (ratio != null) "${ratio.width}:${ratio.height}" else "${video.width}:${video.height}"
        wrapper.requestLayout()
        val crop = video.cropRect.takeUnless { cropping } ?: RectF(0f, 0f, 1f, 1f)
        wrapper.doOnLayout {
            val scale = min(
                wrapper.width / (crop.width() * video.width),
                wrapper.height / (crop.height() * video.height),
            )
            val width = video.width * scale
            val height = video.height * scale
            binding.playerView.layoutParams = binding.playerView.layoutParams.apply {
                this.width = width.roundToInt()
                this.height = height.roundToInt()
            }
            binding.playerView.translationX = wrapper.width / 2f - crop.centerX() * width
            binding.playerView.translationY = wrapper.height / 2f - crop.centerY() * height
            binding.playerView.clipBounds = Rect(
                (crop.left * width).roundToInt(),
                (crop.top * height).roundToInt(),
                (crop.right * width).roundToInt(),
                (crop.bottom * height).roundToInt(),
            )
        }
    }
}

package app.bubble

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp

/**
 * The recorder bubble: a red dot drawn over other apps while it records. Tapping the dot stops the
 * recording, takes the bubble down and tells the listener.
 */
class BubbleRecorder(private val context: Context) {

    interface Listener {
        fun onRecordingStopped()
    }

    private var listener: Listener? = null

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private var bubbleView: View? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /** Shows the bubble; a bubble already shown stays as it is. */
    fun startRecording() {
        if (bubbleView != null) return
        val size = (48 * context.resources.displayMetrics.density).toInt()
        val view = View(context)
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
        view.setOnClickListener {
            dismiss()
            listener?.onRecordingStopped()
        }
        val params = WindowManager.LayoutParams(
            size, size, f2bRecorderApp.overlayWindowType,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        windowManager.addView(view, params)
        bubbleView = view
    }

    fun dismiss() {
        bubbleView?.let { windowManager.removeView(it) }
        bubbleView = null
    }
}

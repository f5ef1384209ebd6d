/*
 * Starts recording through a lazily built BubbleRecorder; once the recorder reports it stopped,
 * the controller dismisses the bubble and drops the recorder.
 */
package app.bubble

import android.content.Context
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp

class RecorderBubbleController : BubbleRecorder.Listener {

    private val appContext: Context = f2bRecorderApp.getInstance().applicationContext
    private var recorder: BubbleRecorder? = null

    fun start() {
        if (recorder == null) recorder = BubbleRecorder(appContext)
        recorder?.setListener(this)
        recorder?.startRecording()
    }

    fun dismissBubble() {
        recorder?.dismiss()
    }

    fun release() {
        dismissBubble()
        // Clearing the field makes the next start() build a new recorder.
        recorder = null
    }

    override fun onRecordingStopped() {
        release()
    }
}

package app.bubble

import android.content.Context

class BubbleRecorder(private val context: Context) {

    interface Listener {
        fun onRecordingStopped()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun startRecording() {
    }

    fun dismiss() {
    }
}

package com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel

import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

/** Signals that the player has rendered its first frame. */
internal class EditorViewModelPlayerListenerFirstFrameLambda(
    private val model: EditorViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppLogger.log("onRenderedFirstFrame")
        // Emits Unit because the event carries no data; only its arrival matters to collectors.
        model.firstFrameFlow.emit(Unit)
    }
}

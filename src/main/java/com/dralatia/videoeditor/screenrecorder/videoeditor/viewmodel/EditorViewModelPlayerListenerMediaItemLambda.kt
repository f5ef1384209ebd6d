package com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel

import kotlinx.coroutines.CoroutineScope

/** Publishes the index of the media item the player has moved to. */
internal class EditorViewModelPlayerListenerMediaItemLambda(
    private val model: EditorViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Forwards the index captured at construction, without any range check.
        model.mediaIndexFlow.emit(index)
    }
}

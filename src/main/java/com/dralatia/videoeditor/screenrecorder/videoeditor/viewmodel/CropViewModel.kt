package com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel

import androidx.lifecycle.ViewModel
import com.dralatia.videoeditor.screenrecorder.videoeditor.data.RatioItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries the crop screen's choices to the crop overlay: a ratio to show, a request to close
 * without cropping, and the rotation to crop with once the ratio is saved.
 */
class CropViewModel : ViewModel() {
    private val _ratioChanges = MutableSharedFlow<RatioItem>(replay = 1)
    val ratioChanges: Flow<RatioItem> = _ratioChanges

    private val _closeRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val closeRequests: Flow<Unit> = _closeRequests

    private val _rotationChanges = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val rotationChanges: Flow<Int> = _rotationChanges

    fun setRatio(item: RatioItem) {
        _ratioChanges.tryEmit(item)
    }

    /** Shows the saved ratio and asks the overlay to crop; no rotation is offered, so it is 0. */
    fun saveRatio(item: RatioItem) {
        _ratioChanges.tryEmit(item)
        _rotationChanges.tryEmit(0)
    }

    /** Drops the shown ratio and closes the overlay without cropping. */
    fun reset() {
        _ratioChanges.resetReplayCache()
        _closeRequests.tryEmit(Unit)
    }
}

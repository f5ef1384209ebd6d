/*
 * Holds the cut range as LiveData. setCutRange publishes start, end and duration together, and
 * each value has a mapped text LiveData formatted with tenths for display bindings.
 */
package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.helpers.AppUtils
import logging.AppLogger

internal class CutViewModel : ViewModel() {
    var currentTime: Long? = null
    val cutEnabled = ObservableBoolean(true)
    private val _cutStartTime = MutableLiveData<Long>()
    val cutStartText: LiveData<String> = Transformations.map(_cutStartTime) { AppUtils.formatDurationWithTenths(it) }

    private val _cutEndTime = MutableLiveData<Long>()
    val cutEndText: LiveData<String> = Transformations.map(_cutEndTime) { AppUtils.formatDurationWithTenths(it) }

    private val cutDuration = MutableLiveData<Long>()
    val cutDurationText: LiveData<String> = Transformations.map(cutDuration) { AppUtils.formatDurationWithTenths(it) }

    val cutStartTime: LiveData<Long>
        get() = _cutStartTime

    val cutEndTime: LiveData<Long>
        get() = _cutEndTime

    fun setCutRange(startTime: Long, endTime: Long) {
        // setValue must be called on the main thread, and each call notifies observers on its own.
        _cutStartTime.setValue(startTime)
        _cutEndTime.setValue(endTime)
        // Duration is end minus start, so 1500 and 4200 give 2700. Order is not checked, and an
        // end before the start gives a negative value.
        cutDuration.setValue(endTime - startTime)

        AppLogger.log("Start time: %s, end time: %s", startTime, endTime)
    }
}

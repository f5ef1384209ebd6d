/*
 * Keeps the trim start and end as LiveData, both starting at zero, and setTrimRange updates them
 * together.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.helpers.AppUtils

internal class TrimViewModel : ViewModel() {
    private val _trimStartTime: MutableLiveData<Long> = MutableLiveData(0.toLong())
    private val trimStartText: LiveData<String> = Transformations.map(_trimStartTime) { AppUtils.formatDuration(it) }

    private val _trimEndTime: MutableLiveData<Long> = MutableLiveData(0.toLong())
    private val trimEndText: LiveData<String> = Transformations.map(_trimEndTime) { AppUtils.formatDuration(it) }

    val trimStartTime: LiveData<Long>
        get() = _trimStartTime

    val trimEndTime: LiveData<Long>
        get() = _trimEndTime

    fun setTrimRange(startTime: Long, endTime: Long) {
        // Values are stored as given, with no check that start comes before end. Each setValue
        // notifies separately, so an observer may see the new start while the end is still the old
        // one.
        _trimStartTime.setValue(startTime)
        _trimEndTime.setValue(endTime)
    }
}

/*
 * Holds the playback speed as LiveData. It starts at 1 and changes only through setSpeed.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class SpeedViewModel : ViewModel() {
    private val _speed: MutableLiveData<Float> = MutableLiveData(1f)

    val speed: LiveData<Float>
        get() = _speed

    fun setSpeed(speed: Float) {
        _speed.setValue(speed)
    }
}

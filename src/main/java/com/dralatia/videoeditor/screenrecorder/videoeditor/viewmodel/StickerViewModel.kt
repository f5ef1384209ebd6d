package com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.audio.SimpleAudioItem
import kotlinx.coroutines.Dispatchers

/**
 * The stickers bundled with the app, the pictures in its "stickers" assets folder. Each is an item
 * of the app's assets (isPlaying), its path relative to the assets.
 */
class StickerViewModel(application: Application) : AndroidViewModel(application) {
    val stickers: LiveData<List<SimpleAudioItem>> = liveData(Dispatchers.IO) {
        val names = getApplication<Application>().assets.list(FOLDER).orEmpty().sorted()
        emit(names.map { name ->
            SimpleAudioItem(Uri.parse("file:///android_asset/$FOLDER/$name"), "$FOLDER/$name", null, name, true)
        })
    }

    private companion object {
        const val FOLDER = "stickers"
    }
}

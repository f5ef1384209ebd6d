package com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel

import androidx.lifecycle.LiveDataScope
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import utils.AppViewUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Makes sure the default background image exists in the app's "backgrounds" folder
 * (copying it from the assets if needed) and emits its absolute path.
 */
internal class EditorViewModelDefaultBgPathLambda(
    private val model: EditorViewModel,
    private val liveData: LiveDataScope<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val app = model.getApplication<f2bRecorderApp>()
        val bgDir = AppViewUtils.dir(app, "backgrounds")
        val defaultBg = File(bgDir, "pure_black.jpg")
        // Copies only when the file is missing, so an existing file is left untouched.
        if (!defaultBg.exists()) {
            AppViewUtils.copyAsset(app, bgDir, "backgrounds", "pure_black.jpg")
        }
        // Emitted on both branches, once any copy has returned, so observers always get the same
        // path.
        liveData.emit(defaultBg.absolutePath)
    }
}

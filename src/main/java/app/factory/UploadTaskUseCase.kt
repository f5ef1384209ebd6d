package app.factory

import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

/**
 * Built like its siblings over the bubble preferences and the IO dispatcher, and handed to
 * GlobalBubbleManager, which calls nothing on it yet.
 */
class UploadTaskUseCase(
    private val preferenceStorage: PreferenceStore,
    private val dispatcher: CoroutineDispatcher
)

package screenshot

import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

/**
 * The screenshot controller's settings, kept in the app's PreferenceStore and read on the IO
 * dispatcher. The controller calls nothing on it yet.
 */
class ScreenshotSettings(
    private val preferenceStore: PreferenceStore,
    private val dispatcher: CoroutineDispatcher
)

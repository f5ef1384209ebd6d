package settings

import kotlinx.coroutines.CoroutineScope

/**
 * The app-wide coroutine scope that AppModule builds once over a dispatcher and the graph hands to
 * the long-lived services; it lives as long as the app. Producers (app.channels.produce) run in it.
 */
interface SettingsRepository : CoroutineScope

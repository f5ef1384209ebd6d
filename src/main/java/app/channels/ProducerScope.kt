package app.channels

import settings.SettingsRepository

/**
 * A scope for launching producer of elements for [ReceiveChannel].
 */
interface ProducerScope<in E> : SettingsRepository, SendChannel<E>

package viewmodel

/**
 * A map of [ViewModel] key-values.
 *
 * Extras values can be passed to the [ViewModelProvider.Factory] when
 * creating a ViewModel to provide information that can be used to configure the ViewModel.
 */
abstract class CreationExtras internal constructor() {

    /**
     * Key for retrieving elements from [CreationExtras].
     */

    interface Key<T>

    /**
     * Get the value for [key]. If the value of the key is not already set, then null will be returned.
     */
    abstract operator fun <T> get(key: Key<T>): T?

    // backing store of extras
    internal val values = mutableMapOf<Key<*>, Any?>()

    /**
     * Empty [CreationExtras] that have no values in them.
     */
    object EmptyCreationExtras : CreationExtras() {
        /**
         * Always answers null whatever the backing map holds, which makes this object the empty
         * default that copying starts from.
         */
        override fun <T> get(key: Key<T>): T? = null
    }
}

package viewmodel

/**
 * [CreationExtras] implementation which allows for mutation of extras after
 * construction.
 */
class MutableCreationExtras : CreationExtras {
    /**
     * Initialize [CreationExtras] with all the extras given to [initialExtras].
     * If empty constructor is used, then empty [CreationExtras] will be created.
     */
    constructor(
        initialExtras: CreationExtras = CreationExtras.EmptyCreationExtras,
    ) {
        // Entries are copied, so later sets here leave initialExtras unchanged and later changes
        // there are not seen here.
        values.putAll(initialExtras.values)
    }

    override fun <T> get(key: Key<T>): T? {
        // The cast holds only because set stores a value of type T under a Key<T>.
        @Suppress("UNCHECKED_CAST")
        return values[key] as T?
    }

    /**
     * Set the value for [key].
     */
    operator fun <T> set(key: Key<T>, t: T) {
        values[key] = t
    }
}

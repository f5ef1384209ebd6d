package app.channels

import app.util.system.SystemPropsKt.parseIntProperty

/**
 * The Channel interface is a conjunction of the [SendChannel] and [ReceiveChannel] interfaces.
 */
public interface Channel<E> : SendChannel<E>, ReceiveChannel<E> {
    /**
     * Default [Channel] implementation properties.
     */
    public companion object Factory {
        /**
         * Default 64; only values from 1 to Int.MAX_VALUE - 1 are accepted for the property.
         */
        public val defaultBuffer: Int = parseIntProperty(
            "kotlinx.coroutines.channels.defaultBuffer",
            64,
            1,
            Int.MAX_VALUE - 1
        )
    }
}

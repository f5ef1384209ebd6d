/*
 * Offers overridable helpers: one attaches a suppressed exception through reflection, the other
 * creates a Random instance.
 */
package app.util

import kotlin.random.Random
import random.RandomImpl

open class ThrowableHelper {
    private object ThrowableMethods {
        /**
         * Looked up once, when ThrowableMethods is first accessed; it is null if Throwable has no
         * single-argument addSuppressed, and addSuppressed then does nothing.
         */
        val addSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
        val getSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createRandom(): Random = RandomImpl()
}

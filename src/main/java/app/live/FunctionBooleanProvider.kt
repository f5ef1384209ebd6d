package app.live

import androidx.core.splashscreen.SplashScreen

/**
 * Adapter that exposes an existing `() -> Boolean` function through the library's boolean callback interface.
 */
class FunctionBooleanProvider(private val function: () -> Boolean) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean {
        // Calls the wrapped function on every call; the result is never cached.
        return this.function.invoke()
    }
}

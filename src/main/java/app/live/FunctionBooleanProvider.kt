package app.live

/**
 * Adapter that exposes an existing `() -> Boolean` function through the library's boolean callback interface.
 */
class FunctionBooleanProvider(private val function: () -> Boolean) : b1.c_2.c_3 {
    override fun a(): Boolean {
        // Calls the wrapped function on every call; the result is never cached.
        return this.function.invoke()
    }
}

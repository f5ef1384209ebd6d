/*
 * Creates mutex instances, optionally already locked, and defines symbol markers used for lock
 * ownership.
 */
package app.sync

import app.util.system.Symbol
import kotlinx.coroutines.sync.MutexImpl

/**
 * Creates a [Mutex] instance.
 */
internal fun createMutex(locked: Boolean = false): Mutex = MutexImpl(locked)

internal val NO_OWNER = Symbol("NO_OWNER")
private val ALREADY_LOCKED_BY_OWNER = Symbol("ALREADY_LOCKED_BY_OWNER")

package com.dralatia.videoeditor.screenrecorder.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * One step of app logic with input P and result R. Callers invoke the use case; execute then runs
 * on the dispatcher given at construction, and any exception it throws reaches the caller.
 */
abstract class UseCase<in P, R>(private val dispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(parameters: P): R =
        withContext(dispatcher) { execute(parameters) }

    protected abstract suspend fun execute(parameters: P): R
}

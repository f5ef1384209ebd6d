package com.dralatia.videoeditor.screenrecorder.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * One piece of app logic. Subclasses write execute; callers run it through invoke, which moves the
 * work onto the dispatcher given at construction.
 */
abstract class UseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(parameters: P): R =
        withContext(coroutineDispatcher) { execute(parameters) }

    abstract suspend fun execute(parameters: P): R
}

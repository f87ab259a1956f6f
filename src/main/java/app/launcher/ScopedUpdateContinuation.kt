/*
 * Invokes a suspend block with the given scope as its receiver.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

suspend fun ScopedUpdateContinuation(intentSourceProvider: CoroutineScope, intentSink: suspend CoroutineScope.() -> Unit) = intentSourceProvider.intentSink()

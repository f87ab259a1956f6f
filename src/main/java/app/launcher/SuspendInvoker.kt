/*
 * Runs an image request through the given Coil loader, suspending until it yields a result.
 */
package app.launcher

import coil.ImageLoader
import coil.request.ImageRequest

suspend fun suspendInvoker(dispatcher: ImageLoader, input: ImageRequest): Any? {
    return dispatcher.execute(input)
}

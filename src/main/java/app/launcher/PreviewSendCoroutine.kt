/*
 * Calls service with input as its receiver and config as its collector argument, and returns when
 * it finishes.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun previewSend(input: CoroutineScope, service: suspend CoroutineScope.(FlowCollector<Any?>) -> Unit, config: FlowCollector<Any?>) {
    service(input, config)
}

/*
 * Suspends the caller until the holder's collectState call returns, adding nothing else.
 */
package app.launcher

suspend fun suspendInvoke(holder: FlowHolder) {
    holder.collectState()
}

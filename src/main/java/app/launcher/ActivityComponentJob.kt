/*
 * Loads through the component's ad loader into a callback tied to the producer scope, then
 * suspends until that scope closes.
 */
package app.launcher

import kotlinx.coroutines.channels.ProducerScope

import android.app.Activity

suspend fun loadActivityComponent(component: ComponentHolder, activity: Activity, scope: ProducerScope<*>) {
    val callback = ResultCallback3(1, scope)
    val adLoader: AdLoader = component.adLoader
    val options = RequestOptions2(6)
    adLoader.load(activity, options, callback)
    // Gets the same component and callback, and runs once the scope closes.
    val onClose = AppTaskWorker(component, 0, callback)
    // Suspends until the scope is closed, then runs onClose
    FlowSupport.awaitClose(scope, onClose)
}

package app.launcher

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the given value on to the collector.
 *
 * @param activityContext The value handed to the collector
 * @param flowCollector The collector receiving the value
 */
private suspend fun refreshJob(
    activityContext: Any?,
    flowCollector: FlowCollector<Any?>
) {
    flowCollector.emit(activityContext)
}

package app.launcher

import kotlinx.coroutines.flow.FlowCollector

internal fun pendingValueEmitter(holder: ValueHolder, collector: FlowCollector<Any?>): suspend () -> Unit = {
    val value = holder.value
    // NULL_VALUE stands in for a held null
    collector.emit(if (value === NULL_VALUE) null else value)
    holder.value = null
}

/*
 * Builds a suspend action that emits the held value to the collector, turning the null sentinel
 * back into null, then clears the holder.
 */
package app.launcher

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal fun pendingValueEmitter(holder: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>): suspend () -> Unit = {
    val value = holder.element
    // NULL_VALUE stands in for a held null
    collector.emit(if (value === CoroutineSentinel.NULL_STATE) null else value)
    holder.element = null
}

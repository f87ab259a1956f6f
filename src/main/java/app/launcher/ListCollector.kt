/*
 * Forwards each emitted value to a delegate collector and records it in a caller-supplied list.
 */
package app.launcher

import kotlinx.coroutines.flow.FlowCollector

class ListCollector<T>(delegate: kotlinx.coroutines.flow.FlowCollector<T>, items: ArrayList<T>) :
    kotlinx.coroutines.flow.FlowCollector<T> {
    private val delegate: FlowCollector<T>
    private val items: ArrayList<T>

    init {
        this.delegate = delegate
        this.items = items
    }

    override suspend fun emit(value: T) {
        delegate.emit(value)
        // Added only after delegate.emit returns, so a throwing delegate leaves the value
        // unrecorded.
        items.add(value)
    }
}

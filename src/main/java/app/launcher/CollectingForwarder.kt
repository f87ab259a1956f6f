package app.launcher

import kotlinx.coroutines.flow.FlowCollector

/** Hands every item on to the emitter and keeps a copy of it in the list. */
class CollectingForwarder(
    private val emitter: ItemEmitter,
    private val collected: MutableList<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collected.add(value)
        emitter.emit(value)
    }
}

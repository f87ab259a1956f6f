package app.launcher

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * The collector that ParallelTaskRunner hands the flow at [index]: each value it gets goes into the
 * shared [channel] together with the index of its flow, and then the collector yields, so that the
 * flows that run side by side each get their turn.
 */
class TaskRequest(private val channel: SendChannel<Any?>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        yield()
    }
}

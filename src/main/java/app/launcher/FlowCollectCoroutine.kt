/*
 * Turns the source's capacity and handler into a channel, runs a producer over it in a context
 * built from the scope in inputValue and the source's context, and emits all its output into
 * collector.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FlowCollectCoroutine(
    private val collector: ResultSink,
    private val source: CacheStore
) {
    /**
     * Must hold a CoroutineScope before run is called, because run casts it without a check.
     */
    var inputValue: Any? = null

    suspend fun run() {
        val scope = inputValue as CoroutineScope

        val context = source.context
        val capacity = source.capacity
        // capacity -3 falls back to the buffered capacity -2
        val capacity2 = if (capacity == -3) -2 else capacity
        val block = EntrySaver(source, null as Continuation<Unit>?)
        val channel = BitmapUtils.createChannel(capacity2, source.handler, 4)
        val withContext = ScopeContexts.newContext(scope, context)
        val safeCollector = ChannelProducer(withContext, channel)
        safeCollector.collectIn(3, safeCollector, block)
        BitmapUtils.emitAll(
            collector,
            safeCollector, true
        )
    }
}

package app.launcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking

/**
 * A flow that runs [source] on the dispatcher [holder] names (kotlinx' flowOn); [ordered]: its values keep
 * their order (UsageHistory's always do).
 */
class ChannelFlow(source: Flow<Any?>, @JvmField val ordered: Boolean, holder: DispatcherHolder) :
    Flow<Any?> by source.flowOn(holder.coroutineDispatcher)

/** The values of [source] that [predicate] accepts (FilterPredicate's filter kinds). */
class FilteredFlow(source: Flow<Any?>, predicate: FilterPredicate) :
    Flow<Any?> by source.filter({ predicate.accepts(it) })

/** Flow operators for the Java callers (UsageHistory). */
object ChannelsKt {
    /**
     * Each value of [source] mapped by [transform], on the default dispatcher; a value the transform maps to
     * null (an item the launcher model has no more) is left out.
     */
    @JvmStatic
    fun map(source: Flow<Any?>, transform: (Any?) -> Any?): ChannelFlow =
        ChannelFlow(source.mapNotNull { transform(it) }, true, DispatcherHolder.DEFAULT)
}

/** The values of [source], read to its end on the calling thread (which waits for them), one by one. */
class BlockingIterator(source: Flow<Any?>) : Iterator<Any?> {
    private val values: Iterator<Any?> = runBlocking { source.toList() }.iterator()

    override fun hasNext(): Boolean = values.hasNext()

    override fun next(): Any? = values.next()
}

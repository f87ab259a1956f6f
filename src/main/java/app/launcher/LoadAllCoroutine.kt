/*
 * Loads sticker drawables as a coroutine body. invoke starts run with the caller's continuation.
 * run casts the collector's value to a BitmapSource and passes it, the keys and the cache map to
 * loadStickers.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * invoke takes a Continuation as its last argument, so it may return a suspension marker instead
 * of the finished list.
 */
class LoadAllCoroutine(
    private val repository: StickerPackLoader,
    private val keys: List<*>,
    private val cacheMap: Map<*, *>,
    private val source: Collector,
) : Function2<CoroutineScope, Continuation<in List<@JvmSuppressWildcards DrawableHolder>>, Any?> {
    suspend fun run(): Any? {
        // A value that is not a BitmapSource throws ClassCastException before any load starts.
        val bitmapSource = source.value as BitmapSource
        // The result stays untyped here. invoke casts it to List<DrawableHolder> afterwards.
        @Suppress("UNCHECKED_CAST")
        return repository.loadStickers(bitmapSource, keys, cacheMap)
    }

    /** The form IconStyleCallback builds for the preview carousel (IconDialogAdapter's loader): its completion is the load's own. */
    constructor(repository: StickerPackLoader, keys: List<*>, cacheMap: Map<*, *>, source: Collector, completion: Continuation<*>?) : this(repository, keys, cacheMap, source)

    /** Runs [run] as the loader's body. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in List<@JvmSuppressWildcards DrawableHolder>>): Any? =
        suspend { run() as List<DrawableHolder> }.startCoroutineUninterceptedOrReturn(completion)
}

package app.launcher

import androidx.room.CoroutinesRoom

abstract class CollectionEmitter {

    companion object {
        @JvmStatic
        suspend fun emit(outer: CollectionEmitter, text: String, collection: Collection<*>) {
            val outerHolder = outer as ChannelHolder
            CoroutinesRoom.execute(outerHolder.database, true, ReportTask(outerHolder, 1, text))
            val collectionHolder = outer as ChannelHolder
            CoroutinesRoom.execute(
                collectionHolder.database, true,
                ReportTask(collectionHolder, 0, collection)
            )
        }
    }
}

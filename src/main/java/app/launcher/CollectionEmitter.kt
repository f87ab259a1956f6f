package app.launcher

abstract class CollectionEmitter {

    companion object {
        @JvmStatic
        suspend fun emit(outer: CollectionEmitter, text: String, collection: Collection<*>) {
            val outerHolder = outer as ChannelHolder
            ChannelSendHelper.send(outerHolder.channel, ReportTask(outerHolder, 1, text))
            val collectionHolder = outer as ChannelHolder
            ChannelSendHelper.send(
                collectionHolder.channel,
                ReportTask(collectionHolder, 0, collection)
            )
        }
    }
}

package app.launcher

/**
 * A quick reply typed into a notification popup and not sent: the item it was typed for ([key]), when it
 * was kept ([time], in milliseconds) and its [text]. The popup offers it again when it reopens the reply.
 */
class CacheState2(
    @JvmField val key: Any?,
    @JvmField val time: Long,
    @JvmField val text: CharSequence?,
)

package dralalio.launcher.play_store

/** The Play install referrer lookup: its failure type. */
object InstallReferrer {

    /**
     * The referrer could not be read. [code] 1: the service connection or the answer failed,
     * 2: the referrer service answered with an error code.
     */
    class ReferrerException(
        @JvmField val code: Int,
        message: String?,
        cause: Throwable?,
    ) : Exception(message ?: cause?.message, cause)
}

package app.launcher

/** The marker a suspending call returns when it has suspended: the Kotlin runtime's own. */
object CoroutineMarkers {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

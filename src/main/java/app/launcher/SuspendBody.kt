package app.launcher

/**
 * A suspending block that is called with no arguments; [SuspendingCall2] keeps its locals while it is
 * suspended. Each body says what it does.
 */
interface SuspendBody {
    suspend operator fun invoke(): Any?
}

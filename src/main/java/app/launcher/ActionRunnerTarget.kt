package app.launcher

/**
 * Something that runs an action of its own when it is told to (DelayedActionContinuation runs it after a
 * short delay, so that a closing animation can finish first). The implementations stand behind it.
 */
interface ActionRunnerTarget {

    /** Runs this target's action. */
    fun runAction()

    companion object {
        /** Runs [target]'s action. */
        @JvmStatic
        fun run(target: ActionRunnerTarget) {
            target.runAction()
        }
    }
}

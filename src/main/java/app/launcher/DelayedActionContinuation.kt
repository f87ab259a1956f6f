/*
 * Suspends for 300 milliseconds, then runs the target through ActionRunnerTarget.
 */
package app.launcher

import kotlinx.coroutines.delay

class DelayedActionContinuation(val target: ActionRunnerTarget) {
    public suspend operator fun invoke() {
        delay(300L)
        ActionRunnerTarget.run(target)
    }
}

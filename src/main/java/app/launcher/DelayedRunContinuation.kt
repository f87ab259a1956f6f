/*
 * Suspends for the policy's long or short delay, then calls its onDelayElapsed.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun runAfterDelay(policy: DelayPolicy) {
    delay(if (policy.useLongDelay) policy.longDelay else policy.shortDelay)
    policy.onDelayElapsed()
}

/*
 * Waits 300 milliseconds, then hands the owner to CleanupOwner.cleanup.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun DelayedCleanup(owner: CleanupOwner) {
        delay(300)
        CleanupOwner.cleanup(owner)
    }

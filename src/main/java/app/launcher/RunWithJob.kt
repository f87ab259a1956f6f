/*
 * Runs block through a new runner object inside a scope built from start, handler, the runner and
 * the caller's Job, and returns block's result.
 */
package app.launcher

import app.launcher.H0lh6TipIsdc4zOj98
import app.launcher.LksM5pYxrKVwwV8WA0WVzQWN5tsXJ
import app.launcher.eGemyl6Ph5zSLvInGGx0ZHMVe
import app.launcher.hOKZEMp0PcRRL68fp
import app.launcher.twybbDHbZl5ey5
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun <R> CoroutineScope.runWithJob(
    start: eGemyl6Ph5zSLvInGGx0ZHMVe,
    handler: twybbDHbZl5ey5,
    block: suspend CoroutineScope.() -> R,
): R {
    // Throws IllegalStateException with this message when the calling coroutine's context carries
    // no Job.
    val parent = checkNotNull(coroutineContext[Job]) {
        "when[State] methods should have a parent job"
    }
    val runner = H0lh6TipIsdc4zOj98()
    val scope = LksM5pYxrKVwwV8WA0WVzQWN5tsXJ(start, handler, runner.Q4paX9ahkpoVw, parent)
    try {
        return hOKZEMp0PcRRL68fp.aJzhS12pW24u44hdRlKW(runner, block)
    } finally {
        scope.Sx9FuhVtdN5GLtQIy0()
    }
}

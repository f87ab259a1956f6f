/*
 * Runs the block on the main dispatcher while the owner is at least in the given state, and
 * cancels it when the owner drops below that state.
 */
package app.launcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LifecycleCollector(val owner: LifecycleOwner, val state: Lifecycle.State, val block: suspend CoroutineScope.() -> Unit) {
    suspend fun collect(scope: ContentProvider) {
        val mainDispatcher = Dispatchers.Main.immediate

        withContext(mainDispatcher) {
            // Suspends until the owner is destroyed, so collect returns only then.
            owner.repeatOnLifecycle(state, block)
        }
    }
}

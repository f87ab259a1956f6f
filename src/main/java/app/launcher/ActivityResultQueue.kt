package app.launcher

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Hands the activity results that the activities receive (onActivityResult) to [ActivityLauncher],
 * whose callers wait in startActivity for the result of their request code.
 */
class ActivityResultQueue(private val results: MutableSharedFlow<LaunchResult>) {
    fun enqueue(result: LaunchResult) {
        results.tryEmit(result)
    }
}

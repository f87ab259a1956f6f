package app.launcher

import androidx.lifecycle.AdYv8dvwO7
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LifecycleCollector(val owner: LifecycleOwner, val state: LifecycleState, val block: SuspendFunction22<ContentProvider, Any?, Any?>) : SuspendFunction22<ContentProvider, Any?, Any?> {
    override suspend fun collect(scope: ContentProvider) {
        val mainDispatcher = Dispatchers.Main.immediate

        val repeatBlock = AdYv8dvwO7(
            owner,
            state,
            scope,
            block,
            null
        )

        withContext(mainDispatcher, repeatBlock)
    }
}

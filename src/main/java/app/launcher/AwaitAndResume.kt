/*
 * Adapts a suspending ActivityHost extension block into a coroutine body that takes a
 * CoroutineScope.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class AwaitAndResume(block: suspend ActivityHost.() -> Unit, receiver: ActivityHost) :
    suspend (CoroutineScope) -> Unit {
    private val block: suspend ActivityHost.() -> Unit
    private val receiver: ActivityHost

    init {
        this.block = block
        this.receiver = receiver
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; only the stored receiver is passed.
        block.invoke(receiver)
    }
}

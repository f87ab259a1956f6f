package app.launcher

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * The icon-pack applier's gate for the confirmations it has open (a dialog the user still has to answer):
 * [open] when one is shown, [close] when it is answered; [awaitPending] suspends until none is open.
 */
class ConfirmationGate {
    private val pending = MutableStateFlow(0)

    val pendingCount: Int get() = pending.value

    fun open() {
        pending.value = pending.value + 1
    }

    fun close() {
        pending.value = (pending.value - 1).coerceAtLeast(0)
    }

    suspend fun awaitPending() {
        pending.first { it == 0 }
    }
}

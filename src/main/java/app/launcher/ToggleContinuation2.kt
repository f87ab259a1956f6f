/*
 * Holds a flag and forwards it to the owner's shouldShowPrompt when run.
 */
package app.launcher

internal class ToggleContinuation2(private val owner: BluetoothMediaPresenter, private val enabled: Boolean) {
    suspend fun run() {
        // Every run call passes the same constructor-fixed flag.
        this.owner.shouldShowPrompt(this.enabled)
    }
}

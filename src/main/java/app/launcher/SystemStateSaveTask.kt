/*
 * Finishes the dispatcher's suspending pass before it writes the state string under a fixed
 * preferences key.
 */
package app.launcher

internal suspend fun saveSystemState(store: SystemStateStore, stateValue: String) {
    store.dispatcher.forEachSuspend(SingleAwaitCoroutine(null))

    val editor = store.prefs.edit()
    editor.putString("dralalio.launcher.key.SYSTEM_STATE", stateValue)
    editor.apply()
}

/*
 * Forwards the enabled flag unchanged to the manager's applyMorningMode.
 */
package app.launcher

suspend fun EnabledToggleTask(owner: MorningModeManager, enabled: Boolean) {
        owner.applyMorningMode(enabled)
    }

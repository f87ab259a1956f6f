package app.launcher

import kotlinx.coroutines.launch

/**
 * The icon assistant switch of the icon pack sheet (IconPackPickerAction mode 1): runs the first commit's
 * [IconAssistantToggle] with the switch's new state in the presenter's scope (its Pro request included).
 */
class AssistantToggle(
    private val locator: ServiceLocator,
    private val kind: Int,
    private val host: SyncScope,
) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        locator.settingsStore.launch { IconAssistantToggle(checked == true, locator, host)() }
    }
}

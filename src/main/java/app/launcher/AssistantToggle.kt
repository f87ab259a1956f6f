package app.launcher

import kotlinx.coroutines.launch

/**
 * The icon assistant switch of the icon pack sheet (IconPackPickerAction mode 1): its new state is stored as
 * the assistant's setting ([AssistantIconManager.setAssistantEnabled]), in the dialogs' scope.
 */
class AssistantToggle(
    private val locator: ServiceLocator,
    private val kind: Int,
    private val host: IconPackHost,
) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        val enabled = checked == true
        locator.dialogManager.dialogScope().launch {
            (locator.customIconRepository as AssistantIconManager).setAssistantEnabled(enabled)
        }
    }
}

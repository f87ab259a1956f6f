package app.launcher

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * What picking a pack row of the icon pack sheet (IconPackPickerAction mode 1, the sheet's listener) does: the
 * row's [IconPackChoice] goes to [ServiceLocator.onIconPackChosen] for [host], with the pack in use
 * ([current]'s element, its package name); the "no icon pack" row picks the system icons. The icon assistant's
 * row ([AssistantMode]) opens the assistant's feature sheet.
 */
class IconPackClickListener(
    private val locator: ServiceLocator,
    private val host: IconPackHost,
    private val current: Ref.ObjectRef<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(key: Any?) {
        if (key is AssistantMode) {
            // the icon assistant's row: its feature sheet (AssistantFeatures kind 1) over the same screens
            val sheet = OptionsBuilder(locator.dialogManager.dialogContext())
            AssistantFeatures(locator, host as SyncScope, 1).invoke(sheet)
            sheet.setVisible(sheet.updated)
            return
        }
        if (key !is IconPackChoice) return
        locator.dialogManager.dialogScope().launch {
            locator.onIconPackChosen(host, current.element as String?, key.pack)
        }
    }
}

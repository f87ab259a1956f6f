package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.R
import kotlinx.coroutines.launch

/*
 * The dialogs of the icon-pack choice that ServiceLocator shows: each fills in a DialogBuilder (title,
 * message, icon, options) and, where picking an option starts something, its onResult.
 */

/** Shows how [item] looks with the icon [icon] of the pack [packageName]; Apply sets it, Back returns to [chooser]. */
fun DialogBuilder<Any?>.itemIconPreview(
    chooser: IconPackChooserDialog,
    serviceLocator: ServiceLocator,
    packageName: String?,
    item: LauncherItem,
    drawable: Drawable?,
    icon: IconPackIcon,
    host: IconPackHost,
) {
    setTitle(getString(R.string.icon_preview_title))
    setIcon(drawable)
    addOption(getString(R.string.button_apply), DialogResult.POSITIVE)
    addOption(getString(R.string.icon_pack_more_icons), DialogResult.NEUTRAL)
    addOption(getString(R.string.button_back), DialogResult.NEGATIVE)
    onResult = { result ->
        when (result) {
            DialogResult.POSITIVE -> serviceLocator.dialogManager.dialogScope().launch {
                serviceLocator.customIconRepository.setCustomIcon(item, packageName, icon)
            }
            DialogResult.NEUTRAL -> serviceLocator.dialogManager.dialogScope().launch {
                serviceLocator.showItemIconPicker(item, packageName, host)
            }
            DialogResult.NEGATIVE -> chooser.reopen()
        }
        Unit
    }
}

/** The list of icon packs for all icons: the system icons, each pack, and the custom icons when there are any. */
fun DialogBuilder<Any?>.iconPackPicker(
    serviceLocator: ServiceLocator,
    customIconCount: Int,
    iconPacks: List<IconPackInfo>,
    host: IconPackHost,
    currentPackageName: String?,
) {
    setTitle(getString(R.string.icon_pack_title))
    addOption(getString(R.string.icon_pack_system), SystemIcons)
    for (pack in iconPacks) {
        addOption(pack.label ?: pack.packageName, pack)
    }
    if (customIconCount > 0) {
        addOption(getString(R.string.custom_icons_count, customIconCount), CustomIconsEntry)
    }
    onResult = { result ->
        when (result) {
            SystemIcons -> serviceLocator.dialogManager.dialogScope().launch {
                serviceLocator.onIconPackChosen(host, currentPackageName, null)
            }
            CustomIconsEntry -> serviceLocator.openCustomIconsScreen(host)
            is ResultHandler -> serviceLocator.dialogManager.dialogScope().launch {
                serviceLocator.onIconPackChosen(host, currentPackageName, result)
            }
        }
        Unit
    }
}

/** The list of icon packs to take [item]'s icon from; picking one previews its icon for the item. */
fun DialogBuilder<Any?>.iconPackChooser(
    item: LauncherItem,
    serviceLocator: ServiceLocator,
    currentPackageName: String?,
    iconPacks: List<IconPackInfo>,
    host: IconPackHost,
) {
    setTitle(getString(R.string.icon_pack_choose_for_item))
    for (pack in iconPacks) {
        addOption(pack.label ?: pack.packageName, pack)
    }
    val chooser = object : IconPackChooserDialog {
        override fun reopen() {
            serviceLocator.dialogManager.show {
                iconPackChooser(item, serviceLocator, currentPackageName, iconPacks, host)
            }
        }
    }
    onResult = { result ->
        if (result is ResultHandler) {
            serviceLocator.dialogManager.dialogScope().launch {
                serviceLocator.previewItemIcon(host, item, currentPackageName, result.packageName, chooser)
            }
        }
        Unit
    }
}

/** What can be done with the custom icons: list them, or remove them all. */
fun DialogBuilder<Any?>.customIconsOptions(serviceLocator: ServiceLocator, host: IconPackHost) {
    setTitle(getString(R.string.custom_icons_title))
    addOption(getString(R.string.custom_icons_open), PostApplyAction.OPEN_CUSTOM_ICONS)
    addOption(getString(R.string.custom_icons_reset_all), CustomIconsAction.RESET)
    onResult = { result ->
        when (result) {
            PostApplyAction.OPEN_CUSTOM_ICONS -> serviceLocator.openCustomIconsScreen(host)
            CustomIconsAction.RESET -> serviceLocator.dialogManager.dialogScope().launch {
                serviceLocator.applyIconPack(host, IconUpdateMode.RESET_ALL_CUSTOM_ICONS)
            }
        }
        Unit
    }
}

/** Asks what happens to the custom icons of [customizedItems] when another pack is applied. */
fun DialogBuilder<Any?>.customIconsActionChoices(customizedItems: Collection<*>) {
    setTitle(getString(R.string.custom_icons_title))
    setMessage(context.resources.getQuantityString(R.plurals.custom_icons_action_message, customizedItems.size, customizedItems.size), false)
    addOption(getString(R.string.custom_icons_reset), CustomIconsAction.RESET)
    addOption(getString(R.string.custom_icons_keep), CustomIconsAction.KEEP)
    addOption(getString(R.string.custom_icons_show_options), CustomIconsAction.SHOW_OPTIONS)
}

/** After a pack was applied, asks where to go with the [count] custom icons that remain. */
fun DialogBuilder<Any?>.postApplyActionChoices(count: Int, serviceLocator: ServiceLocator) {
    setTitle(getString(R.string.custom_icons_title))
    setMessage(context.resources.getQuantityString(R.plurals.custom_icons_remaining_message, count, count), false)
    addOption(getString(R.string.custom_icons_open), PostApplyAction.OPEN_CUSTOM_ICONS)
    addOption(getString(R.string.custom_icons_show_options), PostApplyAction.SHOW_CUSTOM_ICONS_OPTIONS)
}

/** Asks whether to apply [pack], which an icon-pack app asked the launcher to use. */
fun DialogBuilder<Any?>.applyIconPackConfirmation(pack: IconPackInfo, icon: Drawable?) {
    setTitle(getString(R.string.apply_icon_pack_title, pack.label ?: pack.packageName))
    setIcon(icon)
    addOption(getString(R.string.button_apply), DialogResult.POSITIVE)
    addOption(getString(R.string.button_cancel), DialogResult.NEGATIVE)
}

/** Shown while the icons are updated as [mode] says; it can't be cancelled. */
fun DialogBuilder<Any?>.applyingIconPackProgress(mode: IconUpdateMode, serviceLocator: ServiceLocator) {
    setTitle(getString(if (mode == IconUpdateMode.ONLY_REFRESH) R.string.icon_pack_refreshing else R.string.icon_pack_applying))
    cancelable = false
    progress = true
}

/** Tells that the icon assistant replaced [count] custom icons; Review opens the list of custom icons. */
fun DialogBuilder<Any?>.replacedIconsNotice(serviceLocator: ServiceLocator, count: Int, host: IconPackHost) {
    setTitle(getString(R.string.custom_icons_title))
    setMessage(context.resources.getQuantityString(R.plurals.icon_assistant_replaced_message, count, count), false)
    addOption(getString(R.string.button_okay), DialogResult.POSITIVE)
    addOption(getString(R.string.custom_icons_review), DialogResult.NEUTRAL)
    onResult = { result ->
        if (result == DialogResult.NEUTRAL) {
            serviceLocator.openCustomIconsScreen(host)
        }
        Unit
    }
}

/** The option of the icon pack list that sets the system icons. */
private object SystemIcons

/** The option of the icon pack list that opens the custom icons. */
private object CustomIconsEntry

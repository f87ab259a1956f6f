package app.launcher

/*
 * What updateString (UpdateStringContinuation) works with: a text picked for the icon pack setting (the look
 * settings' TextHolder holds the pack's package) is applied through the icon-pack service.
 */

/** The icon-pack service (ServiceLocator) as the look settings name it. */
typealias IconPackController = ServiceLocator

/** The screen an icon-pack change shows its dialogs from. */
typealias IconPackTarget = IconPackHost

/** A change of the icon pack setting: [handler] hears whether the change was applied. */
class ChangeRequest(@JvmField val handler: (Boolean) -> Unit)

/**
 * Applies the icon pack whose package is [packageName] (the launcher's own icons where no installed pack has it), from
 * [target], as the pack picker does ([ServiceLocator.applySelectedIconPack]); [handler] hears whether it was applied.
 */
suspend fun ServiceLocator.applyIconPackChange(target: IconPackTarget, packageName: String, handler: (Boolean) -> Unit) {
    val current = iconPackRepository.getIconPackPackageName()
    val pack = iconPackProvider.getIconPacks(current).firstOrNull { it.packageName == packageName }
    handler(applySelectedIconPack(target, pack))
}

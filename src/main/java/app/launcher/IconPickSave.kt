package app.launcher

/*
 * What CalendarWaitContinuation (the custom-icon suggestion page's pick) works with: the icon-pack service that
 * holds the icon resetter, the item whose icon is changed and the picked icon.
 */

/** The icon-pack service (ServiceLocator) as the pick step names it: its pack repository resets and sets icons. */
typealias AppStartupOrchestrator = ServiceLocator

/** The item whose icon the pick changes: an icon request (the app, shortcut or folder). */
typealias AppPackProperty = IconRequest

/** A suggested icon on the custom-icon suggestion page (IconPackListProvider.loadPacks lists them). */
typealias IconSlot = CustomIconReplacement

/**
 * The icon repository of the icon-pack service: the CustomIconResetter it holds as its AppsRepository (DeferredActionJob
 * and ShortcutItemRemover read it the same way).
 */
val ServiceLocator.packRepository: AppsRepository
    get() = appsRepository

/** The picked suggestion [slot], as the resetter saves it for the item: its source and adjustments. */
class AlarmSaveCoroutine(@JvmField val slot: IconSlot) : CustomIconReplacement(slot.source, slot.stateFlags) {
    /** The picked icon as the icon loader loads it: the pack's icon by its key, for the app it was taken from. */
    @JvmField
    val target: ActionTarget = PackIconTarget.of(slot.source)
}

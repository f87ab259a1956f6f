package app.launcher;

/**
 * The details dialog's store, MessageController's (ComponentFactory case 27), one for the app (BindingsModule).
 * An item's options sheet takes nothing from it: its presenter (SyncCollector, which DetailsItemHandler makes)
 * takes its snapshot of the screen shown itself.
 */
public final class MessageStore {
}

/*
 * Opens a details sheet for an item. onSelected ignores items whose key kind is 5, logs a
 * "details_dialog" event when asked to, and, only when a MessageController is attached, builds a
 * SyncCollector from dependencies in the Koin root scope. It then shows that collector through the
 * controller's host. openDetails is the click entry point and always asks for the log event.
 */
package app.launcher;

public final class DetailsItemHandler implements CacheService, ClickContext {
    /**
     * Stays null until a caller assigns it, and while it is null onSelected can only log.
     */
    public MessageController dialog;
    public final IconComponent context;

    public DetailsItemHandler(IconComponent messageView) {
        this.context = messageView;
    }

    public final void onSelected(AppInfoProvider callback, boolean shouldAdd) {
        // Items with key kind 5 return before logging and before any dialog is built.
        if ((callback instanceof IconRequest) && ((IconRequest) callback).key.kind == 5) {
            return;
        }
        // shouldAdd controls only the logging and has no effect on whether the sheet opens.
        if (shouldAdd) {
            DialogUtils.logEvent(this.context, "details_dialog");
        }
        if (this.dialog != null) {
            MessageController model = this.dialog;
            // the item's sheet, whose presenter takes its snapshot of the screen shown now (SyncCollector)
            ComponentScope scope = KoinContainer.get().rootScope;
            // Each dependency is looked up by class key, and the ServiceLocator binding is cast to
            // IconPackApplier.
            EventParams params = new EventParams((TitleConfig) scope.get(null, ClassKeys.of(TitleConfig.class), null),
                    (SaveSystemDependencies) scope.get(null, ClassKeys.of(SaveSystemDependencies.class), null),
                    (IconPackApplier) scope.get(null, ClassKeys.of(ServiceLocator.class), null),
                    (EventFilter) scope.get(null, ClassKeys.of(EventFilter.class), null));
            SyncCollector root = new SyncCollector(new TileCache(callback), params,
                    (SyncScope) scope.get(null, ClassKeys.of(SyncScope.class), null),
                    (LazyValueBox) scope.get(null, ClassKeys.of(LazyValueBox.class), null),
                    (ScrollController) scope.get(null, ClassKeys.of(ScrollController.class), null));
            // The controller's host must be a DialogHost for this cast to succeed.
            DialogUtils.showDialog((DialogHost) model.host, root);
        }
    }

    @Override
    public final void openDetails(IconRequest item) {
        onSelected(item, true);
    }
}

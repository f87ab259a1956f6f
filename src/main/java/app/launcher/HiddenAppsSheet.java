package app.launcher;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The hidden apps' overlay that Features > Hidden apps shows (SyncScope.setOverlayVisible; the overlay controller's
 * show animation, ProvideOverlayController): a sheet listing the hidden apps (the feed store's savedFeed) by name.
 * Without {@link #app} it fills the sheet; with one it is that app's row, whose tap shows the app in the app list
 * again (out of savedFeed, as the options sheet's "Show in app list" does) and closes the sheet.
 */
public final class HiddenAppsSheet implements Runnable, Function1<Object, Object> {
    public final FeedRepository feeds;
    public final IconRequest app;
    public final DialogScope sheet;

    public HiddenAppsSheet(FeedRepository feeds, IconRequest app, DialogScope sheet) {
        this.feeds = feeds;
        this.app = app;
        this.sheet = sheet;
    }

    /** Shows the sheet through the dialog manager of the activity on screen. */
    @Override
    public final void run() {
        DialogUtils.post((DialogHost) KoinContainer.get().rootScope.get(null, ClassKeys.of(DialogHost.class), null), this);
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.app != null) {
            this.feeds.savedFeed.remove(this.app);
            this.sheet.dialogManager.dismiss(this.sheet);
            return Unit.INSTANCE;
        }
        DialogScope sheet = (DialogScope) arg;
        sheet.setTitle(sheet.getString(R.string.category_blacklist));
        for (IconRequest hidden : this.feeds.savedFeed.sortedItems()) {
            sheet.addRow(hidden, hidden.label, sheet.getString(R.string.app_options_blacklist_remove), null,
                    new HiddenAppsSheet(this.feeds, hidden, sheet), false, true);
        }
        return Unit.INSTANCE;
    }
}

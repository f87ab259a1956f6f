package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * The parts a task hands on to the work it starts, under one name for two callers:
 * <ul>
 * <li>the first-start screen, for the set-up once its terms are accepted ({@link TermsAcceptedAction}): the widget
 * host, the list screen whose relative times are refreshed, and the permission requester. LauncherSettingsModel is
 * made with it and hands it on to {@link FirstStartDialog};</li>
 * <li>a rename ({@link DetailsRenameHandler}): what its {@link ShortcutUpdateTask} is made with, in the order the task
 * takes them (the launcher's scope, the launcher model, the database, the LauncherApps callback, the app rows'
 * builder and the shortcut factory). {@link #forRename()} takes them from the container.</li>
 * </ul>
 */
public final class Dependencies {
    public final FilterMask filterMask;
    public final RefreshTimers refreshTimers;
    public final ActionHandler actionHandler;

    /** The launcher's scope the rename task's model runs in (ContentSource). */
    public final ContentSource launcherApps;
    /** The launcher model (DatabaseHolder) the rename task writes through. */
    public final LazyValueBox settings;
    public final Database prefs;
    /** The LauncherApps callback that resolves an app's activity (ShortcutCallback). */
    public final AppRepository database;
    /** What fills an app's row from its activity (IconResultHolder). */
    public final AccountSource notifier;
    /** What sets a pinned shortcut's label. */
    public final ShortcutFactory scope;

    public Dependencies(FilterMask filterMask, RefreshTimers refreshTimers, ActionHandler actionHandler) {
        this.filterMask = filterMask;
        this.refreshTimers = refreshTimers;
        this.actionHandler = actionHandler;
        this.launcherApps = null;
        this.settings = null;
        this.prefs = null;
        this.database = null;
        this.notifier = null;
        this.scope = null;
    }

    public Dependencies(ContentSource launcherApps, LazyValueBox settings, Database prefs, AppRepository database,
            AccountSource notifier, ShortcutFactory scope) {
        this.filterMask = null;
        this.refreshTimers = null;
        this.actionHandler = null;
        this.launcherApps = launcherApps;
        this.settings = settings;
        this.prefs = prefs;
        this.database = database;
        this.notifier = notifier;
        this.scope = scope;
    }

    /** A rename's parts, from the launcher's container. */
    public static Dependencies forRename() {
        ComponentScope root = KoinContainer.get().rootScope;
        return new Dependencies(
                (ContentSource) root.get(null, ClassKeys.of(ContentSource.class), null),
                (LazyValueBox) root.get(null, ClassKeys.of(LazyValueBox.class), null),
                (Database) root.get(null, ClassKeys.of(Database.class), null),
                (AppRepository) root.get(null, ClassKeys.of(AppRepository.class), null),
                (AccountSource) root.get(null, ClassKeys.of(AccountSource.class), null),
                (ShortcutFactory) root.get(null, ClassKeys.of(ShortcutFactory.class), null));
    }
}

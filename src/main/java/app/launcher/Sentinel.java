package app.launcher;

/**
 * The widget store as the bindings hand it out to the widget screens and the details actions; its
 * users keep it and hand it on, and cast it to the store they need where they call it.
 */
public interface Sentinel {

    /** Drops a widget item info that nothing shows any more (ShortcutRefresher): its widget id is freed. */
    void removeItemInfo(LauncherSettings item);
}

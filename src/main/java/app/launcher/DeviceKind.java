package app.launcher;

/** What kind of item a home-screen row shows: where the at-a-glance row sits, music, or a widget. */
public enum DeviceKind {
    AT_A_GLANCE_ABOVE_WIDGET,
    AT_A_GLANCE_BELOW_WIDGET,
    MUSIC,
    MUSIC_PLAYER,
    WIDGET,
    /** The most used apps (HomeViewState's tutorial looks for them). */
    MOST_USED,
    /** The tip card that explains the most used apps. */
    MOST_USED_TIP,
    /** The favorite apps' widget item. */
    FAVORITES,
    /** The calendar widget item. */
    CALENDAR_WIDGET,
    /** The recent apps' rows. */
    RECENT_APPS
}

package app.launcher;

/** The kind of widget a home-screen item stands for. */
public enum WidgetType {
    FAVORITES,
    MOST_USED,
    CALENDAR_WIDGET
}

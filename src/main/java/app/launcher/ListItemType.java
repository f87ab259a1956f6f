package app.launcher;

/** The kinds of row in the calendar tile's list; rows of the same time sort in this order (a day's header first). */
public enum ListItemType {
    DAY,
    HOURLY_WEATHER,
    EVENT
}

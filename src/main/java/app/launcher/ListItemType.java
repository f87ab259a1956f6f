package app.launcher;

/** The kinds of row in the calendar tile's list; rows of the same time sort in this order. */
public enum ListItemType {
    HOURLY_WEATHER,
    EVENT
}

package app.launcher;

/** The companion object of {@link ListItem}. */
public final class ListItemCompanion {
}

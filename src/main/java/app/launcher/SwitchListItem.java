package app.launcher;

/**
 * An options-sheet tile with a switch (the "music app" row): its title and summary, its icon (as
 * {@link CheckableListItem#icon} gives one) and whether the switch is on.
 */
public final class SwitchListItem extends CheckableListItem {
    public SwitchListItem(long id, CharSequence title, CharSequence summary, SuspendFunction1 icon, boolean checked) {
        super(id, TipType.MEDIA, TileKind.DVT_SWITCH, title, summary, icon, checked);
    }
}

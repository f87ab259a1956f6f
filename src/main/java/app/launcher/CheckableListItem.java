package app.launcher;

public class CheckableListItem extends TileModel {
    public final CharSequence title;
    public final CharSequence summary;
    public final ActionCallback listener;
    public final boolean checked;

    public CheckableListItem(long id, TipType tipType, TileKind action, CharSequence title, CharSequence summary, ActionCallback listener, boolean checked) {
        super(tipType, id, action);
        this.title = title;
        this.summary = summary;
        this.listener = listener;
        this.checked = checked;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    /** Gives the item's icon for a context (IndexPredicate kind 2, DefaultSelector); null for none. */
    public SuspendFunction1 icon;

    /** An item whose icon comes from {@code icon} (NotificationChannelFactory); it has no click action. */
    public CheckableListItem(long id, TipType tipType, TileKind action, CharSequence title, CharSequence summary, SuspendFunction1 icon, boolean checked) {
        this(id, tipType, action, title, summary, (ActionCallback) null, checked);
        this.icon = icon;
    }
}

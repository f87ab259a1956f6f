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
}

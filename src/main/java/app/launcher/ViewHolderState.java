package app.launcher;

/** What a list row's view holder is bound to: the item the row shows. */
public final class ViewHolderState {
    public Object item;

    public ViewHolderState(Object item) {
        this.item = item;
    }
}

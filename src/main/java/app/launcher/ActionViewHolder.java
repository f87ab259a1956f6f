package app.launcher;

/** A tile holder that shows an item's action button ({@link PreviewTileItem.Action}) and refreshes it in place. */
public interface ActionViewHolder {
    /** Shows the action's label (none hides the button) and whether it takes taps. */
    void showAction(CharSequence label, boolean enabled);
}

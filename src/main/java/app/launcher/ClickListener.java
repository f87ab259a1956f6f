package app.launcher;

/** What a tap on a settings row does: runs with the view holder of the row that was tapped. */
public interface ClickListener extends ItemClickListener {
    void onClick(IconItemViewHolder holder);

    /** A row's click handler is asked under ItemClickListener's name: the same tap. */
    @Override
    default void performAction(IconItemViewHolder view) {
        onClick(view);
    }
}

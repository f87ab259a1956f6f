package app.launcher;

/** What a tap on a settings row does: runs with the view holder of the row that was tapped. */
public interface ClickListener {
    void onClick(IconItemViewHolder holder);
}

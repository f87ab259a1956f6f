package app.launcher;

/** A preference's click handler: runs its action when the preference's row (its view holder) is clicked. */
public interface ItemClickListener {

    void performAction(IconItemViewHolder view);
}

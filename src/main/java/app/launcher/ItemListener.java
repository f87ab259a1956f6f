package app.launcher;

/** Told when an item of a watched list changes, with the item and its position. */
public interface ItemListener {
    void onItemChanged(DataItem item, int position);
}

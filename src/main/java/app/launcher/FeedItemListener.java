package app.launcher;

/** Told when an item of a feed is replaced by another (the same item, changed). */
public interface FeedItemListener {
    void onItemChanged(ChangeEvent feed, IconRequest oldItem, IconRequest newItem);
}

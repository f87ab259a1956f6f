package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** The two view holders of one change animation: the one that shows the old item and the one that shows the new. */
public final class ViewHolderPair {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;

    public ViewHolderPair(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
    }
}

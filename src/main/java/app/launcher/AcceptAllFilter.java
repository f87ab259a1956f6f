/*
 * Item animator that allows the list to reuse the same view holder for every update, whatever the
 * item.
 */
package app.launcher;

public final class AcceptAllFilter extends BaseItemAnimator {
    @Override
    public final boolean canReuseUpdatedViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder item) {
        return true;
    }

    protected AcceptAllFilter() {
        super(null);
    }
}

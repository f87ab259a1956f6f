/*
 * Binds a duration and a text label into a DurationLabelViewHolder. The duration is formatted
 * through FlagConfig using the item view's resources, and both texts are then set on the holder's
 * views.
 */
package app.launcher;

import android.content.res.Resources;

public final class DurationLabelBinder extends HeaderItem2 {
    public final long durationMillis;
    public final CharSequence label;

    public DurationLabelBinder(int i, long j, String str) {
        super(i, 71, 412316860426L);
        this.durationMillis = j;
        this.label = str;
    }

    @Override
    public final void bind(TileViewHolder itemBinder) {
        // Any other holder type throws IllegalArgumentException before any view is touched, and
        // the superclass bind runs only for a matching holder.
        if (itemBinder instanceof DurationLabelViewHolder) {
            super.bind(itemBinder);
            DurationLabelViewHolder viewHolder = (DurationLabelViewHolder) itemBinder;
            Resources resources = itemBinder.itemView.getResources();
            String name = FlagConfig.formatDuration(this.durationMillis, resources, false, false);
            viewHolder.durationView.setText(name);
            CharSequence labelText = this.label;
            viewHolder.labelView.setText(labelText);
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}

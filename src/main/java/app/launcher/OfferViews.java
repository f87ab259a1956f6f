package app.launcher;

import android.widget.TextView;

/**
 * The views of the pro offer banner; currentItem is the text that the offer countdown keeps showing the
 * time left until the offer ends in.
 */
public final class OfferViews {
    public final TextView currentItem;

    public OfferViews(TextView currentItem) {
        this.currentItem = currentItem;
    }
}

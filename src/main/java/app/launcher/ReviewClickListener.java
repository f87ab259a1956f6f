package app.launcher;

import android.view.View;

/**
 * The tap on a review of the purchase screen (ContentViewHolder): it shows the review's text in full, or cut
 * again (kind 6 a rated review, kind 7 a plain one), in the list of {@link #host}.
 */
public final class ReviewClickListener implements View.OnClickListener {
    public final AdapterHost host;
    public final int kind;
    public final ReviewTile review;

    public ReviewClickListener(AdapterHost host, int kind, ReviewTile review) {
        this.host = host;
        this.kind = kind;
        this.review = review;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 6:
                RatingReviewItem rated = (RatingReviewItem) this.review;
                this.host.replaceItem(rated, rated.withExpanded(!rated.expanded));
                return;
            default:
                this.host.replaceItem(this.review, this.review.withHighlighted(!this.review.highlighted));
                return;
        }
    }
}

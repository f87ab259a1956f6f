/*
 * Binds one list item to its row views. The constructor picks view ids by row type, and bindItem
 * casts the item to the matching model and fills those views. Header rows show a title, an
 * optional link-capable secondary line and an icon. Rating rows show an author line followed by
 * five star images, and the other review rows show a title and key text. Review rows collapse to
 * three ellipsized lines unless the item is expanded or highlighted, and a click on the row goes
 * to a ReviewClickListener carrying the shared listener, a code and the item.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** View holder for a header row (type 0) or a review row (types 1 and 2). */
public final class ContentViewHolder extends BaseViewHolder {
  public static final int TYPE_HEADER = 0;

  public final int viewType;
  public final AdapterHost listener;
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView subtitleView;

  /**
   * viewType must match the inflated layout: any value other than 1 or 2 looks up the header ids,
   * and findViewById gives null for an id the layout lacks.
   */
  public ContentViewHolder(AdapterHost listener, View container, int viewType) {
    super(container);
    this.viewType = viewType;
    switch (viewType) {
      case 1:
        this.listener = listener;
        this.iconView = container.findViewById(R.id.review_author_icon);
        this.titleView = container.findViewById(R.id.review_author_name);
        this.subtitleView = container.findViewById(R.id.review_text);
        break;
      case 2:
        this.listener = listener;
        this.iconView = container.findViewById(R.id.review_author_icon);
        this.titleView = container.findViewById(R.id.review_author_name);
        this.subtitleView = container.findViewById(R.id.review_text);
        break;
      default:
        this.listener = listener;
        this.titleView = container.findViewById(R.id.header_text_view);
        this.subtitleView =
            container.findViewById(R.id.secondary_text_view);
        this.iconView = container.findViewById(R.id.icon_image_view);
        break;
    }
  }

  @Override
  public void bindItem(ItemModel item) {
    View container = itemView;
    final var listener = this.listener;
    final var iconView = this.iconView;
    final var subtitleView = this.subtitleView;
    final var titleView = this.titleView;

    // Each branch casts the item to the class for its viewType, so an item of another class throws
    // ClassCastException.
    switch (this.viewType) {
      case TYPE_HEADER:
        HeaderItem header = (HeaderItem) item;
        titleView.setText(header.title);
        final var eventData = header.secondaryText;
        // Null or empty secondary text hides the line with GONE, so it takes no space in the row.
        final var hasEventData = eventData != null && eventData.length() != 0;
        subtitleView.setVisibility(!hasEventData ? View.GONE : View.VISIBLE);
        if (hasEventData) {
          // LinkMovementMethod lets clickable spans in the text respond to taps, and the SPANNABLE
          // buffer type keeps those spans.
          subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
          subtitleView.setText(eventData, TextView.BufferType.SPANNABLE);
        }
        iconView.setImageDrawable(header.icon);
        break;
      case 1:
        RatingReviewItem rating = (RatingReviewItem) item;
        iconView.setImageDrawable(rating.icon);
        SpannableStringBuilder starRatingBuilder = new SpannableStringBuilder();
        starRatingBuilder.append(rating.authorName);
        starRatingBuilder.append('\n');

        // Always five stars: with starCount 3, i = 0..2 get the filled drawable and i = 3..4 the
        // empty one; a count of 5 or more fills all five and 0 or less fills none.
        for (int i = 0; i < 5; i++) {
          Drawable starImage = i < rating.starCount
              ? rating.filledStar
              : rating.emptyStar;
          // Each star is a single space drawn as an image span, so the title text holds one
          // character per star.
          starRatingBuilder.append(" ", new CenteredImageSpan(starImage, 1.8f, false), 0);
        }
        titleView.setText(starRatingBuilder);
        subtitleView.setText(rating.text);
        // Rows are reused, so both branches set maxLines and ellipsize; otherwise a reused row
        // would keep the previous item's state.
        if (rating.expanded) {
          subtitleView.setMaxLines(Integer.MAX_VALUE);
          subtitleView.setEllipsize(null);
        } else {
          subtitleView.setMaxLines(3);
          subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        }
        // A new listener is set on every bind so the click refers to the item now shown, not an
        // earlier one.
        container.setOnClickListener(new ReviewClickListener(listener, 6, rating));
        break;
      default:
        ReviewTile reviewTile = (ReviewTile) item;
        iconView.setImageDrawable(reviewTile.icon);
        titleView.setText(reviewTile.title);
        subtitleView.setText(reviewTile.key);
        if (reviewTile.highlighted) {
          subtitleView.setMaxLines(Integer.MAX_VALUE);
          subtitleView.setEllipsize(null);
        } else {
          subtitleView.setMaxLines(3);
          subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        }
        container.setOnClickListener(new ReviewClickListener(listener, 7, reviewTile));
        break;
    }
  }
}

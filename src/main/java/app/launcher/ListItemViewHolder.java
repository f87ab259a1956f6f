/*
 * Holds the views of one launcher card in one of four layouts, picked by which adapter constructor
 * runs and recorded in viewType (0 CalendarTileAdapter, 1 SheetTileAdapter, 2 AdapterHost, 3
 * WallpaperCollectionAdapter). Each constructor looks up its own views and stores them in the
 * three generic view fields, whose meaning depends on the kind. bindItem switches on viewType and
 * casts the item to that kind's model, so an item of another type throws ClassCastException. For
 * kind 2 the third field holds a running coroutine Job, which bindItem replaces and unbind
 * cancels.
 */
package app.launcher;

import kotlinx.coroutines.Job;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.ui.RubberBandLayout;

public class ListItemViewHolder extends BaseViewHolder {
    public final int viewType;
    /**
     * The adapter that built this holder; kind 2 casts it back to AdapterHost to reach its
     * coroutine scope.
     */
    public final Object host;
    // Third child view, or the running load job for promotion items.
    public Object subtitleView;
    /**
     * First view per kind: the rubber band layout (0), icon image (1), quote text promotion_title
     * (2) or header text (3).
     */
    public final View iconView;
    /**
     * Second view per kind: the RecyclerView inside the rubber band layout (0), header text (1),
     * promotion image (2) or description (3).
     */
    public final View titleView;
    /** The holder's whole card, made opaque again as a reveal of it starts (TargetAnimatorListener kind 3). */
    public final View contentView = this.itemView;

    public ListItemViewHolder(CalendarTileAdapter adapter, View itemView) {
        super(itemView);
        this.viewType = 0;
        this.host = adapter;
        this.iconView = (RubberBandLayout) itemView.findViewById(R.id.rubber_band_layout);
        // Looked up inside the rubber band layout, so iconView must be assigned on the line
        // before.
        this.titleView = (RecyclerView) this.iconView.findViewById(R.id.recycler_view);
        View scrollHint = itemView.findViewById(R.id.scroll_hint);
        this.subtitleView = scrollHint;
        TileRepository tileRepository = adapter.itemStore;
        ContentProvider coroutineScope = adapter.coroutineScope;
        HomeState homeState = adapter.itemListener;
        // The controller gets the RecyclerView, the adapter's store, scope and listener, the
        // rubber band layout and the scroll hint; the holder keeps no reference to it.
        new RecyclerController((RecyclerView) this.titleView, tileRepository, coroutineScope, (RubberBandLayout) this.iconView, scrollHint, homeState);
    }

    public ListItemViewHolder(SheetTileAdapter adapter, View itemView) {
        super(itemView);
        this.viewType = 1;
        this.host = adapter;
        this.iconView = (ImageView) itemView.findViewById(R.id.icon_image_view);
        this.titleView = (TextView) itemView.findViewById(R.id.header_text_view);
        this.subtitleView = (TextView) itemView.findViewById(R.id.secondary_text_view);
        adapter.setupView(this, itemView, new WallpaperActionFunction(adapter, 0, this));
        // The icon view can be absent from the layout, so visibility is set only when it was
        // found.
        if (this.iconView != null) {
            this.iconView.setVisibility(View.VISIBLE);
        }
    }

    public ListItemViewHolder(WallpaperCollectionAdapter adapter, View itemView) {
        super(itemView);
        this.viewType = 3;
        this.host = adapter;
        this.iconView = (TextView) itemView.findViewById(R.id.header);
        this.titleView = (TextView) itemView.findViewById(R.id.description);
        this.subtitleView = (TextView) itemView.findViewById(R.id.button_text);
    }

    public ListItemViewHolder(AdapterHost host, View itemView) {
        super(itemView);
        this.viewType = 2;
        this.host = host;
        // subtitleView stays null here until bindItem stores the first launched Job in it.
        this.iconView = (TextView) itemView.findViewById(R.id.promotion_title);
        this.titleView = (ImageView) itemView.findViewById(R.id.promotion_image);
    }

    @Override
    public void bindItem(ItemModel item) {
        switch (viewType) {
            case 0:
                // Only checks that the item is a HeaderTile; no view is updated for this kind.
                HeaderTile tile = (HeaderTile) item;
                return;
            case 1:
                bindListItem((CheckableListItem) item);
                return;
            case 2:
                PhraseHolder holder = (PhraseHolder) item;
                // Cancels the rotation launched for the previous item so it stops running on this
                // recycled holder.
                Job job = (Job) this.subtitleView;
                if (job != null) {
                    job.cancel(null);
                }

                AdapterHost host = (AdapterHost) this.host;
                // Launches WordRotationCoroutine in the host's scope and keeps the returned Job in
                // subtitleView for the next bind or unbind to cancel.
                this.subtitleView = CoroutineBuilders.launch(host.scope, null,  new WordRotationCoroutine(holder, this, host, null), 3);
                return;
            default:
                NoNetworkItem errorItem = (NoNetworkItem) item;
                Context context = itemView.getContext();
                TextView titleView = (TextView) this.iconView;
                SpannableStringBuilder spannable = new SpannableStringBuilder();

                // getClass() throws NullPointerException for a null item; no field of the item is
                // read.
                errorItem.getClass();
                Drawable drawable = DrawableUtils.loadDrawable(context, R.drawable.ic_ip_act_no_internet_connection);
                BitmapUtils.tint(drawable, ThemeColors.resolveColor(context, R.attr.primaryColorThin, null, 6));
                // The tinted icon is attached as a span over a single space, followed by a plain
                // space and the title, so it renders inline before the title text.
                spannable.append(" ", new CenteredImageSpan(drawable, 1.8f, true), 0);
                spannable.append(" ");
                spannable.append(context.getText(R.string.error_no_network_v2));
                titleView.setText(spannable);

                TextView descView = (TextView) this.titleView;
                CharSequence description = context.getText(R.string.error_no_network_description);
                // A missing or empty string hides the description with GONE rather than leaving an
                // empty view.
                boolean descValid = !(description == null || description.length() == 0);
                descView.setVisibility(descValid ? View.VISIBLE : View.GONE);
                if (descValid) {
                    descView.setText(description);
                }

                TextView hintView = (TextView) this.subtitleView;
                CharSequence hint = context.getText(R.string.error_no_network_button);
                // Same rule for the button text: shown only when the string is non-empty.
                boolean hintValid = !(hint == null || hint.length() == 0);
                hintView.setVisibility(hintValid ? View.VISIBLE : View.GONE);
                if (hintValid) {
                    hintView.setText(hint);
                }
                return;
        }
    }

    @Override
    public final void unbind() {
        switch (this.viewType) {
            case 2:
                // Cancelling leaves the Job stored; a later bindItem cancels it again before
                // launching a new one.
                Job job = (Job) this.subtitleView;
                if (job != null) {
                    job.cancel(null);
                }
                return;
            // Other kinds hold no Job and need no cleanup.
            default:
                return;
        }
    }

    public void bindListItem(CheckableListItem listItem) {
        ImageView imageView = (ImageView) this.iconView;
        if (imageView != null) {
            Context context = itemView.getContext();
            // The icon is a function of the Context, resolved at bind time; a null function or a
            // null result clears the image.
            Drawable drawable = listItem.icon != null ? (Drawable) listItem.icon.invoke(context) : null;
            if (drawable != null) {
                // Non-null icons are wrapped in IconSource2 with a factor of 0.6666667, two
                // thirds.
                drawable = new IconSource2(drawable, 0.6666667f);
            }
            imageView.setImageDrawable(drawable);
        }

        TextView titleText = (TextView) this.titleView;
        // Each view may be missing from the layout and is then skipped.
        if (titleText != null) {
            titleText.setText(listItem.title);
        }
        TextView subtitleText = (TextView) this.subtitleView;
        if (subtitleText != null) {
            CharSequence summary = listItem.summary;
            boolean isVisible = !(summary == null || summary.length() == 0);
            // 0 and 8 are the values of View.VISIBLE and View.GONE.
            subtitleText.setVisibility(isVisible ? 0 : 8);
            if (isVisible) {
                subtitleText.setText(summary);
            }
        }
    }

    /** The whole card (the item's view): the quotes card's rotation fades and reveals it. */
    public final View getContainerView() {
        return this.itemView;
    }

    /** The card's first view: for the quotes card (kind 2) the quote's text, promotion_title. */
    public final View getPrimaryView() {
        return this.iconView;
    }

    /** The card's second view: for the quotes card (kind 2) the author's photo, promotion_image. */
    public final View getSecondaryView() {
        return this.titleView;
    }
}

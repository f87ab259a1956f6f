/*
 * One view holder class serves several row kinds. Each constructor fixes viewType, and bindItem
 * switches on it to fill the views. The fields are shared across kinds: readPreferences is a
 * TextView for most rows but the icon-loading Job for type 1, settings is the owning adapter or
 * host, and updates is the icon or, for ratings, the whole row. Each later cast must match the
 * constructor that was used.
 */
package app.launcher;

import kotlinx.coroutines.Job;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public final class ListItemViewHolder2 extends BaseViewHolder {
    /**
     * For type 1 this holds the last launched load Job, which may be null before the first
     * uncached bind. Otherwise it holds a TextView.
     */
    public Object readPreferences;
    /**
     * bindItem casts this back to the class that the chosen constructor received.
     */
    public final Object settings;
    public final View updates;
    /**
     * The model passed to bindItem must be the item class for this type, or its cast throws.
     */
    public final int viewType;

    public ListItemViewHolder2(TileAdapter fragment, View view) {
        super(view);
        this.viewType = 1;
        this.settings = fragment;
        this.updates = (ImageView) view.findViewById(R.id.icon_image_view);
        ((DefaultAppConfig) fragment.iconLoader).applyIconSize((ImageView) this.updates, TileScreenType.LAUNCHER_SCREEN);
        // Click handling is registered through the adapter for the whole row, and long clicks get
        // a listener tagged LONG.
        fragment.addListener(this, view, ItemEvents.CLICK);
        view.setOnLongClickListener(new LongClickListener(this, ClickAction2.LONG, fragment, 0));
    }

    public ListItemViewHolder2(ListAdapter2 fragment, View view) {
        super(view);
        this.viewType = 0;
        this.settings = fragment;
        this.readPreferences = (TextView) view.findViewById(R.id.header_text_view);
        this.updates = (ImageView) view.findViewById(R.id.icon_image_view);
        fragment.addListener(this, view, new ClickHandler(view, 0));
    }

    /**
     * The caller supplies the type. Type 3 is a rating row whose text is overall_rating_text and
     * whose updates is the root view, while other values look up the header and icon views.
     */
    public ListItemViewHolder2(AdapterHost host, View view, int i) {
        super(view);
        this.viewType = i;
        if (i != 3) {
            this.settings = host;
            this.readPreferences = (TextView) view.findViewById(R.id.header_text_view);
            this.updates = (ImageView) view.findViewById(R.id.icon_image_view);
            return;
        }
        this.settings = host;
        this.updates = view;
        this.readPreferences = (TextView) view.findViewById(R.id.overall_rating_text);
    }

    public ListItemViewHolder2(WallpaperCollectionAdapter adapter, View view) {
        super(view);
        // No bindItem case matches 4, so these holders use the default branch and expect a
        // MoreItem.
        this.viewType = 4;
        this.settings = adapter;
        this.readPreferences = (TextView) view.findViewById(R.id.header_text_view);
        this.updates = (ImageView) view.findViewById(R.id.icon_image_view);
    }

    @Override
    public final void bindItem(ItemModel model) {
        switch (this.viewType) {
            case 0:
                TextIconItem textIconItem = (TextIconItem) model;
                ((TextView) this.readPreferences).setText(textIconItem.text);
                ImageView imageView = (ImageView) this.updates;
                // 0 is View.VISIBLE, so the icon is made visible on every bind.
                imageView.setVisibility(0);
                imageView.setImageDrawable(textIconItem.icon);
                return;
            case 1:
                BaseAction action = (BaseAction) model;
                // Any Job left from an earlier bind of this holder is cancelled so it stops
                // working for the old item.
                Job job = (Job) this.readPreferences;
                if (job != null) {
                    job.cancel(null);
                }
                ImageView imageView2 = (ImageView) this.updates;
                imageView2.setImageDrawable(action.drawable);
                // Uncached actions start a load on the adapter's scope, and its Job is stored so
                // the next bind can cancel it. Cached ones skip the load.
                if (!action.cached) {
                    ImageScope scope = ((TileAdapter) this.settings).settings;
                    this.readPreferences = CoroutineBuilders.launch(scope, null, new LoadImageCoroutine(action, this, null), 3);
                    return;
                }
                // Opacity is reset to transparent first, then faded to opaque over 200 ms with the
                // FADE_IN interpolator.
                imageView2.setAlpha(0.0f);
                imageView2.animate().alpha(1.0f).setInterpolator(Interpolators.FADE_IN).setDuration(200L);
                return;
            case 2:
                StatusItem statusItem = (StatusItem) model;
                ((TextView) this.readPreferences).setText(statusItem.text);
                ImageView imageView3 = (ImageView) this.updates;
                // The status maps by enum position: 0 is the check circle, 1 info and 2 the clock.
                // Any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = statusItem.status.ordinal();
                if (ordinal == 0) {
                    imageView3.setImageDrawable(DrawableUtils.getDrawable(((AdapterHost) this.settings).context, R.drawable.ic_ip_act_check_circle));
                    return;
                } else if (ordinal == 1) {
                    imageView3.setImageDrawable(DrawableUtils.getDrawable(((AdapterHost) this.settings).context, R.drawable.ic_ip_act_info));
                    return;
                } else if (ordinal == 2) {
                    imageView3.setImageDrawable(DrawableUtils.getDrawable(((AdapterHost) this.settings).context, R.drawable.ic_ip_act_clock));
                    return;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            case 3:
                RatingItem ratingItem = (RatingItem) model;
                TextView textView = (TextView) this.readPreferences;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                AdapterHost host = (AdapterHost) this.settings;
                int i = 0;
                // The do-while runs for i = 0 to 4, adding five spaces that each carry a star
                // image span.
                do {
                    spannableStringBuilder.append(" ", new CenteredImageSpan(ratingItem.star, 1.8f, false), 0);
                    i++;
                } while (i < 5);
                spannableStringBuilder.append('\n');
                // length marks where the rating text starts. Five star spaces plus the newline
                // give 6, and with text "4.5" plus its newline length2 becomes 10. The
                // Text_Attention and colour spans cover just that range, 6 to 10.
                int length = spannableStringBuilder.length();
                spannableStringBuilder.append(ratingItem.text);
                spannableStringBuilder.append('\n');
                int length2 = spannableStringBuilder.length();
                spannableStringBuilder.setSpan(new TextAppearanceSpan(host.context, R.style.Text_Attention), length, length2, 0);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ratingItem.color), length, length2, 0);
                // The description is appended after length2, beyond both span ranges.
                spannableStringBuilder.append(host.context.getString(R.string.overall_rating_description));
                textView.setText(spannableStringBuilder);
                return;
            default:
                MoreItem moreItem = (MoreItem) model;
                Context context = this.itemView.getContext();
                ((TextView) this.readPreferences).setText(context.getText(R.string.wallpaper_collection_more_wallpapers));
                SortIndex sortIndex = moreItem.sortIndex;
                // A MoreItem without a sortIndex cannot choose its palette, so it throws
                // IllegalStateException.
                if (sortIndex == null) {
                    throw new IllegalStateException("sortIndex has to be set".toString());
                }
                Drawable drawable = DrawableUtils.getDrawable(context, R.drawable.ic_ip_act_launch);
                SectionType header = SectionType.HEADER;
                SectionType section = sortIndex.section;
                // HEADER sections use the adapter's headerTracker and every other section the
                // footerTracker. A null palette throws, naming the section.
                GradientPalette gradient = section == header ? ((WallpaperCollectionAdapter) this.settings).headerTracker : ((WallpaperCollectionAdapter) this.settings).footerTracker;
                if (gradient != null) {
                    // The launch icon is badged with the palette colour picked by the item's
                    // index.
                    BadgedDrawable badgedDrawable = new BadgedDrawable(drawable, gradient.getColor(context, moreItem.index));
                    ImageView imageView4 = (ImageView) this.updates;
                    imageView4.setImageDrawable(badgedDrawable);
                    imageView4.setVisibility(0);
                    return;
                }
                String str = "Gradient has to be set for section ";
                throw new IllegalStateException((str + section).toString());
        }
    }
}

/*
 * Binds one of two list row layouts, chosen by which constructor built the holder. One is a
 * wallpaper category card (viewType 1). The other is an expandable FAQ entry (HEADER_TYPE). Both
 * constructors fill the same seven view fields with different views, and bindItem switches on
 * viewType. Each branch therefore casts the fields to the types its own constructor stored. A
 * FaqItem gets question, answer and optional link visibility. A WallpaperCategoryItem gets a
 * thumbnail load, colours from the adapter, and tinted icons.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dralalio.launcher.R;

import com.google.android.material.card.MaterialCardView;

import coil.ImageLoader;

public final class ItemViewHolder2 extends BaseViewHolder {

    public final Object listener;

    public final int viewType;

    public final Object container;
    public final ImageView iconView;
    public final View infoView;
    public final View categoryView;
    public final TextView titleView;
    public final View scrimView;
    public final View linkView;

    /**
     * Card layout: the item view itself is the MaterialCardView, kept in linkView. container holds
     * a DensityUtils object, not a view.
     */
    public ItemViewHolder2(WallpaperCollectionAdapter wallpaperCollectionAdapter, View view) {
        super(view);
        this.viewType = 1;
        this.listener = wallpaperCollectionAdapter;
        this.container = DensityUtils.create();
        this.iconView = (ImageView) view.findViewById(R.id.wallpaper_thumbnail);
        this.infoView = (ImageView) view.findViewById(R.id.info_icon);
        this.categoryView = (ImageView) view.findViewById(R.id.category_image_view);
        this.titleView = (TextView) view.findViewById(R.id.wallpaper_name);
        this.scrimView = view.findViewById(R.id.scrim_view);
        this.linkView = (MaterialCardView) view;
    }

    /**
     * FAQ layout: infoView is the expandable body and scrimView the answer text. categoryView is
     * the clickable link container and linkView its label.
     */
    public ItemViewHolder2(AdapterHost adapterHost, View view) {
        super(view);
        this.viewType = HEADER_TYPE;
        this.listener = adapterHost;
        this.container = (ConstraintLayout) view.findViewById(R.id.header_container);
        this.iconView = (ImageView) view.findViewById(R.id.expand_indicator);
        this.titleView = (TextView) view.findViewById(R.id.question);
        this.infoView = (ConstraintLayout) view.findViewById(R.id.body);
        this.scrimView = (TextView) view.findViewById(R.id.answer_text);
        this.categoryView = (ConstraintLayout) view.findViewById(R.id.link_container);
        this.linkView = (TextView) view.findViewById(R.id.link_label_text);
    }

    public static final int HEADER_TYPE = 0;

    @Override
    public final void bindItem(ItemModel item) {
        // viewType is fixed at construction. Because of that, the casts in each branch match the
        // views set up for that row kind.
        switch (this.viewType) {
            case HEADER_TYPE:
                FaqItem faqItem = (FaqItem) item;
                this.titleView.setText(faqItem.question);
                ((ConstraintLayout) this.container).setOnClickListener(new ItemClickHandler((AdapterHost) this.listener, faqItem, this, 3));
                boolean z = faqItem.expanded;
                // An expanded item turns the indicator 180 degrees and shows the body (0 is
                // VISIBLE, 8 is GONE). A collapsed item resets the rotation to 0 and hides the
                // body.
                this.iconView.setRotation(z ? 180.0f : 0.0f);
                ((ConstraintLayout) this.infoView).setVisibility(z ? 0 : 8);
                String str = faqItem.answer;
                // Both null and empty answers hide the answer text, so no blank line is shown.
                boolean z2 = (str == null || str.length() == 0) ? false : true;
                TextView textView = (TextView) this.scrimView;
                textView.setVisibility(z2 ? 0 : 8);
                if (z2) {
                    textView.setText(str);
                }
                String str2 = faqItem.linkUrl;
                String str3 = faqItem.linkLabel;
                // The link appears only when the URL and the label are both non-null. Either one
                // missing hides the label.
                boolean z3 = (str2 == null || str3 == null) ? false : true;
                TextView textView2 = (TextView) this.linkView;
                textView2.setVisibility(z3 ? 0 : 8);
                if (z3) {
                    textView2.setText(str3);
                }
                if (z3) {
                    ((ConstraintLayout) this.categoryView).setOnClickListener(new ClickHandler((AdapterHost) this.listener, 5, faqItem));
                    return;
                } else {
                    ((ConstraintLayout) this.categoryView).setOnClickListener(null);
                    return;
                }
            default:
                WallpaperCategoryItem netWorkTabViewItem = (WallpaperCategoryItem) item;
                String imageUrl = netWorkTabViewItem.path;
                // The thumbnail address is the images base followed by the item's path.
                String iconUrl = ServerAddress.images("https://wallpapers.example/") + imageUrl;
                ImageLoader loader = ActivityLauncher2.imageLoader(this.iconView.getContext());
                LoadRequestBuilder request = new LoadRequestBuilder(this.iconView.getContext());
                request.data = iconUrl;
                request.target(this.iconView);
                // Hardware bitmaps are turned off for this request, and the crossfade lasts 100
                // ms. The placeholder resource shows until the image arrives.
                request.allowHardware = false;
                request.transitionFactory =  new CrossfadeTransitionFactory(100);
                request.placeholderResId = R.drawable.box_background_secondary;
                request.placeholderDrawable = null;
                // The memory-cache key is the raw path, not the full URL. A null path leaves the
                // key unset.
                request.memoryCacheKey = imageUrl != null ? new CacheKey2(imageUrl) : null;
                // The listener holds this holder, so the load outcome can be applied back to its
                // views.
                request.listener = new DrawableTaskDispatcher(this, 0);
                loader.enqueue(request.build());
                View view = this.itemView;
                Context context = view.getContext();

                CardColors colors = WallpaperCollectionAdapter.resolveColors((WallpaperCollectionAdapter) this.listener, context);
                ((TextView) this.titleView).setTextColor(colors.titleColor);
                Resources resources = view.getResources();
                int intValue = resources.getInteger(R.integer.shadow_radius);
                int intValue2 = resources.getInteger(R.integer.shadow_dy);
                int scrimColor = colors.scrimColor;
                ((TextView) this.titleView).setShadowLayer(intValue, 0.0f, intValue2, scrimColor);
                Drawable dim = ScrimDrawables.create(scrimColor, 80);
                View view2 = this.scrimView;
                view2.setBackground(dim);
                ((MaterialCardView) this.linkView).setRippleColor(ColorStateList.valueOf(colors.rippleColor));
                ((MaterialCardView) this.linkView).setBackgroundTintList(ColorStateList.valueOf(colors.backgroundColor));

                Drawable noConnectionIcon = DrawableUtils.getDrawable(context, R.drawable.ic_ip_act_no_internet_connection);
                BitmapUtils.setTint(noConnectionIcon, colors.iconColor);
                ((ImageView) this.infoView).setImageDrawable(noConnectionIcon);
                ((ImageView) this.infoView).setVisibility(8);

                Drawable folderIcon = DrawableUtils.getDrawable(context, R.drawable.ic_ip_act_folder);
                // The folder badge is always tinted white, whatever the adapter's colours.
                BitmapUtils.setTint(folderIcon, ContextHelper2.getColor2(context, R.color.white));
                ((ImageView) this.categoryView).setImageDrawable(folderIcon);
                ((TextView) this.titleView).setText(netWorkTabViewItem.title);
                return;
        }
    }

    /** The card's root view (ThemeApplierJob reads its resources). */
    public final View getRootView() {
        return this.itemView;
    }

    /** The scrim behind the card's title, whose background takes the wallpaper's shadow colour (ThemeApplierJob). */
    public final View getBackgroundView() {
        return this.scrimView;
    }
}

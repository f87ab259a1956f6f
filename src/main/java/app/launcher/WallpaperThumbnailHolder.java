package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.card.MaterialCardView;

import coil.Coil;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import kotlin.coroutines.Continuation;

/**
 * The holder of a closed category of the wallpaper collection ({@link WallpaperCategoryItem}): the category's
 * first wallpaper as its thumbnail (loaded from the wallpaper server by its path, the item's label), its name
 * over a scrim in the card colours of the adapter's theme, and a folder badge; where the thumbnail can't be
 * loaded, the no-connection icon shows; once it is loaded, ThemeApplierJob gives the card its colours. The
 * first commit's ItemViewHolder2 binds this row together with the rows of the FAQ list; this is its wallpaper part.
 */
public final class WallpaperThumbnailHolder extends BaseViewHolder {
    public final WallpaperCollectionAdapter adapter;
    public final ImageView thumbnailView;
    public final ImageView infoView;
    public final ImageView categoryView;
    public final TextView titleView;
    public final View backgroundView;
    public final View rootView;
    public final View linkView;

    public WallpaperThumbnailHolder(WallpaperCollectionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.thumbnailView = (ImageView) view.findViewById(R.id.wallpaper_thumbnail);
        this.infoView = (ImageView) view.findViewById(R.id.info_icon);
        this.categoryView = (ImageView) view.findViewById(R.id.category_image_view);
        this.titleView = (TextView) view.findViewById(R.id.wallpaper_name);
        this.backgroundView = view.findViewById(R.id.scrim_view);
        this.rootView = view;
        this.linkView = (MaterialCardView) view;
    }

    @Override
    public final void bindItem(ItemModel model) {
        WallpaperCategoryItem item = (WallpaperCategoryItem) model;
        Context context = this.itemView.getContext();
        String imagePath = item.label;
        final ImageView infoView = this.infoView;
        final WallpaperThumbnailHolder holder = this;
        ImageRequest.Builder request = new ImageRequest.Builder(context);
        request.data(ServerAddress.images("https://wallpapers.example/") + imagePath);
        request.target(this.thumbnailView);
        request.allowHardware(false);
        request.crossfade(100);
        request.placeholder(R.drawable.box_background_secondary);
        if (imagePath != null) {
            request.memoryCacheKey(imagePath);
        }
        request.listener(new ImageRequest.Listener() {
            @Override
            public void onStart(ImageRequest request) {
                infoView.setVisibility(View.GONE);
            }

            @Override
            public void onCancel(ImageRequest request) {
            }

            @Override
            public void onError(ImageRequest request, ErrorResult result) {
                infoView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(ImageRequest request, SuccessResult result) {
                infoView.setVisibility(View.GONE);
                // The card's title, its shadow, the scrim and the ripple follow the thumbnail's colours
                ThemeApplierJob job = new ThemeApplierJob(holder.adapter, result.getDrawable(), holder);
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(holder.adapter.activity), null,
                        (scope, continuation) -> job.invoke((Continuation) continuation), 3);
            }
        });
        Coil.imageLoader(context).enqueue(request.build());

        CardColors colors = WallpaperCollectionAdapter.createThemeColors(this.adapter, context);
        this.titleView.setTextColor(colors.titleColor);
        Resources resources = this.itemView.getResources();
        int shadowRadius = resources.getInteger(R.integer.shadow_radius);
        int shadowDy = resources.getInteger(R.integer.shadow_dy);
        int scrimColor = colors.scrimColor;
        this.titleView.setShadowLayer(shadowRadius, 0.0f, shadowDy, scrimColor);
        this.backgroundView.setBackground(ShadowDrawables.create(scrimColor, 80));
        ((MaterialCardView) this.linkView).setRippleColor(ColorStateList.valueOf(colors.rippleColor));
        this.itemView.setBackgroundTintList(ColorStateList.valueOf(colors.backgroundColor));

        Drawable noConnectionIcon = DrawableUtils.loadDrawable(context, R.drawable.ic_ip_act_no_internet_connection);
        noConnectionIcon.setTint(colors.iconColor);
        this.infoView.setImageDrawable(noConnectionIcon);
        this.infoView.setVisibility(View.GONE);

        Drawable folderIcon = DrawableUtils.loadDrawable(context, R.drawable.ic_ip_act_folder);
        folderIcon.setTint(ContextHelper2.getColor2(context, R.color.white));
        this.categoryView.setImageDrawable(folderIcon);
        this.titleView.setText(item.key);
    }
}

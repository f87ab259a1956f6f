package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import dralalio.launcher.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * A wallpaper card that takes the colours of its own image (the wallpaper card of the themes): its image
 * loads from the wallpaper server with {@link DrawableTaskDispatcher} kind 1 listening, which shows
 * {@link #progressView} (the no-connection mark) where it fails and, once it has loaded, has
 * {@link ApplyThemeCoroutine} colour the title, its shadow, the ripple and the scrim ({@link ThemeViews}).
 */
public final class ThemeItemViewHolder extends ProgressHolder implements ThemeViews {
    public final WallpaperCollectionAdapter owner;
    public final CoroutineScope scope;
    public final ImageView imageView;
    public final TextView titleView;
    public final View container;

    public ThemeItemViewHolder(WallpaperCollectionAdapter owner, View view) {
        super(view, view.findViewById(R.id.info_icon));
        this.owner = owner;
        this.scope = DensityUtils.create();
        this.imageView = (ImageView) view.findViewById(R.id.wallpaper_thumbnail);
        this.titleView = (TextView) view.findViewById(R.id.wallpaper_name);
        this.container = view.findViewById(R.id.scrim_view);
    }

    @Override
    public final void bindItem(ItemModel model) {
        WallpaperCategoryItem item = (WallpaperCategoryItem) model;
        this.progressView.setVisibility(View.GONE);
        this.titleView.setText(item.title);
        LoadRequestBuilder request = new LoadRequestBuilder(this.imageView.getContext());
        request.data = ServerAddress.images("https://wallpapers.example/") + item.path;
        request.target(this.imageView);
        request.allowHardware = false;
        request.transitionFactory = new CrossfadeTransitionFactory(100);
        request.placeholderResId = R.drawable.box_background_secondary;
        request.memoryCacheKey = item.path != null ? new CacheKey2(item.path) : null;
        request.listener = new DrawableTaskDispatcher(this, 1);
        ActivityLauncher2.imageLoader(this.imageView.getContext()).enqueue(request.build());
    }

    @Override
    public final TextView getTitleView() {
        return this.titleView;
    }

    @Override
    public final View getRoot() {
        return this.itemView;
    }

    @Override
    public final MaterialCardView getRippleView() {
        return (MaterialCardView) this.itemView;
    }

    @Override
    public final View getContainer() {
        return this.container;
    }
}

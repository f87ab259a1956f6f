package app.launcher;

import android.view.View;
import android.widget.ImageView;

import coil.Coil;
import coil.memory.MemoryCache;
import coil.request.ImageRequest;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import kotlin.collections.MapsKt;

/**
 * A wallpaper's tile in the wallpaper collection: its thumbnail, loaded from the wallpaper's thumbnail
 * address into {@link #imageView}. The thumbnail is kept in the memory cache under the wallpaper's
 * thumbnail key, so that the full-size preview opened from the tile can show it while it loads.
 */
public final class WallpaperTileViewHolder extends BaseViewHolder {
    public final WallpaperCollectionAdapter adapter;
    public final ImageView imageView;

    public WallpaperTileViewHolder(WallpaperCollectionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.imageView = (ImageView) view.findViewById(R.id.wallpaper_thumbnail);
    }

    @Override
    public final void bindItem(ItemModel item) {
        WallpaperInfo wallpaper = ((WallpaperTile) item).wallpaper;
        ImageRequest.Builder request = new ImageRequest.Builder(this.imageView.getContext());
        request.data(ServerAddress.images("https://wallpapers.example/") + wallpaper.thumbnail);
        request.target(this.imageView);
        request.placeholder(R.drawable.box_background_secondary);
        String thumbnailKey = wallpaper.thumbnailKey;
        request.memoryCacheKey(thumbnailKey != null ? new MemoryCache.Key(thumbnailKey, MapsKt.emptyMap()) : null);
        Coil.imageLoader(this.imageView.getContext()).enqueue(request.build());
    }
}

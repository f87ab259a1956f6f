/*
 * Music tile item that shows a music-note icon built lazily from a resource. The built icon is
 * cached across binds and rebuilt only when the theme source's dark flag differs from the one seen
 * at the last bind.
 */
package app.launcher;

import android.widget.ImageView;

import dralalio.launcher.R;
import dralalio.launcher.theming.ContinuationDispatcher;

public final class DeviceItemView extends BaseItemView {
    public final TileActions themeSource;
    public boolean isDarkTheme;
    /**
     * Null means the icon must be rebuilt on the next bind; it is cleared when the dark flag
     * changes.
     */
    public PlayIcon cachedDrawable;
    public final int iconResId;

    public DeviceItemView(int actionId, IconRequest iconSource, TileActions themeSource) {
        super(58, DeviceKind.MUSIC, actionId, iconSource);
        this.iconResId = R.drawable.ic_music_note_on_wallpaper;
        this.themeSource = themeSource;
    }

    @Override
    public final void bindItem(TileViewHolder holder) {
        super.bindItem(holder);
        SearchBarTileViewHolder tileHolder = (SearchBarTileViewHolder) holder;
        ContinuationDispatcher continuation = (ContinuationDispatcher) this.themeSource;
        // Drop the cached icon when the theme flag changes so it is rebuilt.
        if (this.isDarkTheme != continuation.isDarkTheme) {
            this.isDarkTheme = continuation.isDarkTheme;
            this.cachedDrawable = null;
        }
        PlayIcon icon = this.cachedDrawable;
        ImageView view = tileHolder.icon;
        // Reached on the first bind and after every theme flip; the new icon uses the view's
        // context.
        if (icon == null) {
            icon = PlayIconFactory.create(PlayIcon.Companion, this.iconResId, view.getContext());
            this.cachedDrawable = icon;
        }
        view.setImageDrawable(icon);
    }
}

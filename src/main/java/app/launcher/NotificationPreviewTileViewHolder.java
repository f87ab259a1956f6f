package app.launcher;

import android.view.View;

/**
 * The tile of a notification's preview (Npvh): an icon, the notification's title as the header and its
 * text as the content line, in the home list or in an app's popup ({@link #inPopup}). The content
 * view opens the notification's popup; {@link #tileView} is the tile's own box. A plain preview does
 * not expand; the full notification tile (ActionTileViewHolder) does.
 */
public class NotificationPreviewTileViewHolder extends SecondaryTextTileViewHolder {
    public final boolean inPopup;
    public final View tileView;

    // Omitted arguments are resolved from the bit mask, as IconTileViewHolder's are
    public NotificationPreviewTileViewHolder(TileContext context, View itemView, boolean inPopup, TileScreenType scaleMode, boolean launcherMode, int i) {
        super(context, itemView, scaleMode, launcherMode, i);
        this.inPopup = inPopup;
        this.tileView = itemView;
        // a tap on the notification's text is the tile's own (its item opens the notification's popup)
        if (this.contentView != null) {
            context.registerTouchBounds(this, this.contentView);
        }
    }

    /** All arguments given: {@code addIconPadding} is the mask's bit 8. */
    public NotificationPreviewTileViewHolder(TileContext context, View itemView, boolean inPopup, TileScreenType scaleMode, boolean launcherMode, boolean addIconPadding) {
        this(context, itemView, inPopup, scaleMode, launcherMode, addIconPadding ? 8 : 0);
    }

    /** Whether the tile opens up to show the whole notification. */
    public boolean isExpandable() {
        return false;
    }

    @Override
    public String toString() {
        super.toString();
        return "Npvh{Stvh(ht=***, ct=***)}";
    }
}

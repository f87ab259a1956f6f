/*
 * Builds a RecyclerView tile view holder for an integer view type. Most types inflate a layout
 * into the parent and wrap it in a holder class with fixed flags and a trailing integer. Others
 * let the holder build its own view from the parent. Several types share a layout and differ only
 * in these arguments, or in a cap on the lines of a text view. Any type not matched throws.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

public final class TileHolderFactory {
    /**
     * Accepted types are 0 to 3, 20 to 27 and 40 to 71. Any other value, such as 4, 30 or 72,
     * reaches the final branch. The dependencies argument is passed on only for types 41 and 54.
     */
    public static TileViewHolder create(TileContext context, RecyclerView parent, int viewType, TileDependencies dependencies) {
        Platform.Companion.getClass();
        if (viewType == 0) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_default);
            // Types 0 and 61 build the same holder with the same arguments and differ only in the
            // layout they inflate.
            return new IconTileViewHolder(context, itemView, false, true, false, 20);
        } else if (viewType == 40) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_padding);
            return new TileViewHolder(context, itemView, false);
        } else if (viewType == 43) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_notification_preview);
            return new NotificationPreviewTileViewHolder(context, itemView, false, TileScreenType.LAUNCHER_SCREEN, false, 48);
        } else if (viewType == 45) {
            return new SimpleTileViewHolder(context, parent);
        } else if (viewType == 42) {
            return new TileTipHolder(context, parent);
        } else if (viewType == 41) {
            return new DependentTileViewHolder(context, parent, dependencies);
        } else if (viewType == 46) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_section_header);
            // The flag is read on each call, so a change affects only headers created after it.
            if (PermissionFlags.accessibilityHeadingEnabled) {
                CompatUtils.setAccessibilityHeading(itemView);
            }
            return new SectionHeaderViewHolder(context, itemView, false);
        } else if (viewType == 60) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_headline);
            // Types 60 and 71 both build a headline holder: 60 passes false and 8, and 71 passes
            // true and 4 with its own layout.
            return new HeadlineTileViewHolder(context, itemView, false, 8);
        } else if (viewType == 48) {
            // Types 48 and 49 differ only in the boolean passed to the holder.
            return new HomeTileViewHolder(context, parent, false);
        } else if (viewType == 49) {
            return new HomeTileViewHolder(context, parent, true);
        } else if (viewType == 59) {
            // The delete drawable is loaded from the parent's context each time a holder of this
            // type is created.
            Drawable drawable = DrawableUtils.loadDrawable(parent.getContext(), R.drawable.ic_ip_act_delete);
            return new HomeTileWithButton(context, parent, drawable);
        } else if (viewType == 44) {
            // Types 44 and 65 differ only in the boolean flag.
            return new ActionTileViewHolder(context, parent, false);
        } else if (viewType == 65) {
            return new ActionTileViewHolder(context, parent, true);
        } else if (viewType == 66) {
            // Uses the same holder and flag as type 46, but without the accessibility heading
            // step.
            View itemView = ViewInflater.inflate(parent, R.layout.dialog_sheet_header);
            return new SectionHeaderViewHolder(context, itemView, false);
        } else if (viewType == 67) {
            View itemView = ViewInflater.inflate(parent, R.layout.calendar_tile_button);
            return new IconTileViewHolder(context, itemView, false, false, false, 20);
        } else if (viewType == 47) {
            View itemView = ViewInflater.inflate(parent, R.layout.popup_tile_default);
            // This IconTileViewHolder form takes a screen type, a boolean and an integer. Types
            // 47, 69, 1, 2 and 3 use it, while the other icon types pass three booleans.
            return new IconTileViewHolder(context, itemView, TileScreenType.POPUP, true, 8);
        } else if (viewType == 50) {
            View itemView = ViewInflater.inflate(parent, R.layout.popup_tile_empty_state);
            return new SectionHeaderViewHolder(context, itemView, true);
        } else if (viewType == 62) {
            View itemView = ViewInflater.inflate(parent, R.layout.popup_tile_notification_preview);
            return new NotificationPreviewTileViewHolder(context, itemView, true, TileScreenType.POPUP, true, 16);
        } else if (viewType == 51) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_text_only);
            return new SectionHeaderViewHolder(context, itemView, true);
        } else if (viewType == 52) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_custom_icon);
            // Types 52 and 67 build the same holder with the same arguments as each other, each
            // with its own layout.
            return new IconTileViewHolder(context, itemView, false, false, false, 20);
        } else if (viewType == 53) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_widget_preview);
            TileScreenType screenType = TileScreenType.UNSCALED;
            return new WidgetPreviewTileViewHolder(context, itemView);
        } else if (viewType == 54) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_widget);
            // Types 54 and 56 share the widget layout. Type 54 passes the dependencies with false
            // and 8, and type 56 passes null with true and 4.
            return new WidgetTileViewHolder(context, itemView, dependencies, false, 8);
        } else if (viewType == 55) {
            View itemView = ViewInflater.inflate(parent, R.layout.popup_tile_default);
            // Inflates the same popup layout as type 47, but uses the three-boolean holder form
            // with 4 as the last argument.
            return new IconTileViewHolder(context, itemView, false, true, true, 4);
        } else if (viewType == 56) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_widget);
            return new WidgetTileViewHolder(context, itemView, null, true, 4);
        } else if (viewType == 57) {
            View itemView = ViewInflater.inflate(parent, R.layout.popup_tile_widget_placeholder);
            return new TileViewHolder(context, itemView, true);
        } else if (viewType == 20) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_secondary_text);
            // Types 20 and 21 differ only in the screen type: launcher screen for 20, search for
            // 21.
            return new SecondaryTextTileViewHolder(context, itemView, TileScreenType.LAUNCHER_SCREEN, false, 24);
        } else if (viewType == 21) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_secondary_text);
            return new SecondaryTextTileViewHolder(context, itemView, TileScreenType.SEARCH, false, 24);
        } else if (viewType == 69) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_default);
            return new IconTileViewHolder(context, itemView, TileScreenType.SEARCH, false, 24);
        } else if (viewType == 58) {
            return new SearchBarTileViewHolder(context, parent);
        } else if (viewType == 61) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_indented);
            return new IconTileViewHolder(context, itemView, false, true, false, 20);
        } else if (viewType == 63) {
            View itemView = ViewInflater.inflate(parent, R.layout.dialog_sheet_button_positive);
            return new SectionHeaderViewHolder(context, itemView, true);
        } else if (viewType == 64) {
            View itemView = ViewInflater.inflate(parent, R.layout.dialog_sheet_button_negative);
            return new SectionHeaderViewHolder(context, itemView, true);
        } else if (viewType == 68) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_loading);
            return new LoadingTileViewHolder(context, itemView);
        } else if (viewType == 70) {
            // The context must actually be a HostContext for this type, or the cast throws
            // ClassCastException.
            return new CalendarViewHolder((HostContext) context, parent);
        } else if (viewType == 71) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_new_year_total_usage);
            return new HeadlineTileViewHolder(context, itemView, true, 4);
        } else if (viewType == 22) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_secondary_text);
            // Type 22 is type 20 with 16 instead of 24 as the last argument.
            return new SecondaryTextTileViewHolder(context, itemView, TileScreenType.LAUNCHER_SCREEN, false, 16);
        } else if (viewType == 2) {
            // The inflated layout must contain a TextView with id header_text_view, or the lookup
            // and cast fail. Its two-line cap is set before the holder is built, so the holder
            // receives the view already capped.
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_default);
            ((TextView) itemView.findViewById(R.id.header_text_view)).setMaxLines(2);
            return new IconTileViewHolder(context, itemView, TileScreenType.SEARCH, false, 24);
        } else if (viewType == 25) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_secondary_text);
            ((TextView) itemView.findViewById(R.id.header_text_view)).setMaxLines(2);
            // Type 25 is type 21 with the header capped at two lines.
            return new SecondaryTextTileViewHolder(context, itemView, TileScreenType.SEARCH, false, 24);
        } else if (viewType == 24) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_secondary_text);
            ((TextView) itemView.findViewById(R.id.header_text_view)).setMaxLines(2);
            return new SecondaryTextTileViewHolder(context, itemView, TileScreenType.LAUNCHER_SCREEN, false, 24);
        } else if (viewType == 27) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_secondary_text);
            ((TextView) itemView.findViewById(R.id.header_text_view)).setMaxLines(3);
            // Type 27 is the only type that allows three header lines. Otherwise it matches type
            // 24.
            return new SecondaryTextTileViewHolder(context, itemView, TileScreenType.LAUNCHER_SCREEN, false, 24);
        } else if (viewType == 26) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_secondary_text);
            ((TextView) itemView.findViewById(R.id.header_text_view)).setMaxLines(2);
            return new SecondaryTextTileViewHolder(context, itemView, TileScreenType.LAUNCHER_SCREEN, false, 16);
        } else if (viewType == 23) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_secondary_text);
            ((TextView) itemView.findViewById(R.id.content_text_view)).setMaxLines(2);
            return new SecondaryTextTileViewHolder(context, itemView, TileScreenType.LAUNCHER_SCREEN, false, 16);
        } else if (viewType == 3) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_default);
            ((TextView) itemView.findViewById(R.id.header_text_view)).setMaxLines(2);
            // Types 3 and 1 both cap the default header at two lines and use the launcher screen
            // type. They differ only in the last argument, 16 for type 3 and 24 for type 1.
            return new IconTileViewHolder(context, itemView, TileScreenType.LAUNCHER_SCREEN, false, 16);
        } else if (viewType == 1) {
            View itemView = ViewInflater.inflate(parent, R.layout.home_tile_default);
            ((TextView) itemView.findViewById(R.id.header_text_view)).setMaxLines(2);
            return new IconTileViewHolder(context, itemView, TileScreenType.LAUNCHER_SCREEN, false, 24);
        } else {
            // The unmatched view type is wrapped in a Platform value and thrown, so an unknown
            // type fails at once instead of returning no holder.
            Platform value = new Platform(viewType);
            throw new SwitchCaseException(value);
        }
    }
}

package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the bounce ("arcade") tile needs, as the bindings hand it out in one piece: ModelHost's "arcade"
 * command takes these and builds a {@link BounceTile} on the home activity, in BounceTile's constructor
 * order (context, scope, dialogs, events, haptics, preferences, stats, fonts).
 */
public final class TileConfig {
    public final Context label;
    public final CoroutineScope icon;
    public final DialogHost badge;
    public final TitleConfig color;
    public final HapticManager iconSize;
    public final SharedPreferences textSize;
    public final IconComponent rows;
    public final AppComponentProvider columns;

    public TileConfig(Context label, CoroutineScope icon, DialogHost badge, TitleConfig color, HapticManager iconSize,
                      SharedPreferences textSize, IconComponent rows, AppComponentProvider columns) {
        this.label = label;
        this.icon = icon;
        this.badge = badge;
        this.color = color;
        this.iconSize = iconSize;
        this.textSize = textSize;
        this.rows = rows;
        this.columns = columns;
    }
}

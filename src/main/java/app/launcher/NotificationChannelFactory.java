/*
 * Builds CheckableListItem entries, using the stored Context to resolve title and summary string
 * resources when the caller asks for defaults.
 */
package app.launcher;

import android.content.Context;

public final class NotificationChannelFactory {
    public final Context context;

    public NotificationChannelFactory(Context context) {
        this.context = context;
    }

    /**
     * Each set bit of defaults replaces an argument. Bits 2, 8 and 32 zero the icon, title id and
     * summary id. Bits 4, 16 and 64 derive the selector, title and summary from those ids. Bit 128
     * draws the id from fallbackKey, 256 picks TileKind.DVT_DEFAULT, and 512 sets the final
     * constructor flag.
     */
    public static CheckableListItem createChannel$default(NotificationChannelFactory notificationChannelFactory, TipType tipType, int iconRes, int titleRes, CharSequence title, int summaryRes, CharSequence summary, TileKind channelPriority, int defaults) {
        int icon = (defaults & 2) != 0 ? 0 : iconRes;
        // Without bit 4 the selector is null; with it, defaults = 6 also zeroes the icon and so
        // yields DefaultSelector.DEFAULT.
        SuspendFunction1 defaultSelector = (defaults & 4) != 0 ? icon != 0 ? new IndexPredicate(icon, 2) : DefaultSelector.DEFAULT : null;
        int titleId = (defaults & 8) != 0 ? 0 : titleRes;
        CharSequence string = (defaults & 16) != 0 ? titleId != 0 ? notificationChannelFactory.context.getString(titleId) : null : title;
        int summaryId = (defaults & 32) != 0 ? 0 : summaryRes;
        CharSequence string2 = (defaults & 64) != 0 ? summaryId != 0 ? notificationChannelFactory.context.getString(summaryId) : null : summary;
        long id = (defaults & 128) != 0 ? CodePointUtils.fallbackKey() : 0L;
        TileKind channelPriority2 = (defaults & 256) != 0 ? TileKind.DVT_DEFAULT : channelPriority;
        boolean z = (defaults & 512) != 0;
        notificationChannelFactory.getClass();
        return new CheckableListItem(id, tipType, channelPriority2, string, string2, defaultSelector, z);
    }

    /** {@link #createChannel$default}, under the name the options sheets call it by. */
    public static CheckableListItem createChannel(NotificationChannelFactory factory, TipType tipType, int iconRes, int titleRes, CharSequence title, int summaryRes, CharSequence summary, TileKind channelPriority, int defaults) {
        return createChannel$default(factory, tipType, iconRes, titleRes, title, summaryRes, summary, channelPriority, defaults);
    }
}

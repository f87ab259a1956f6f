package app.launcher;

import android.app.NotificationChannel;
import android.os.Build;

/** Channel set-up for the launcher's own notifications. */
public final class NotificationServiceHelpers {
    private NotificationServiceHelpers() {
    }

    /** Whether this platform posts through channels (Android 8.0+), so that they must be made first. */
    public static boolean prepareChannels() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** The batch summary is a digest: it shows no badge on the launcher's icon. */
    public static void configureChannel(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}

package app.launcher;

import android.app.NotificationChannel;

/** Channel-group calls (API 26): the id of the group a notification channel belongs to. */
public final class ChannelGroups {

    public static String getGroupId(NotificationChannel channel) {
        return channel.getGroup();
    }
}

package app.launcher;

import android.app.NotificationChannel;
import android.service.notification.NotificationListenerService;

/** Channel calls of a notification ranking (API 26): whether a badge may show, the channel and its name. */
public final class RankingChannels {

    public static boolean canShowBadge(NotificationListenerService.Ranking ranking) {
        return ranking.canShowBadge();
    }

    public static NotificationChannel getChannel(NotificationListenerService.Ranking ranking) {
        return ranking.getChannel();
    }

    public static CharSequence getChannelName(NotificationChannel channel) {
        return channel.getName();
    }
}

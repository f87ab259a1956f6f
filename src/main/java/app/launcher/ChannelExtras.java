package app.launcher;

import android.app.NotificationChannel;
import android.service.notification.NotificationListenerService;

import java.util.List;

/** Channel and ranking calls of API 29: whether a channel's notifications may bubble, the smart replies. */
public final class ChannelExtras {

    public static boolean hasPeek(NotificationChannel channel) {
        return channel.canBubble();
    }

    public static List getSmartReplies(NotificationListenerService.Ranking ranking) {
        return ranking.getSmartReplies();
    }
}

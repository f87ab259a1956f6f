package app.launcher;

import android.content.pm.ShortcutInfo;
import android.service.notification.NotificationListenerService;

/** Ranking calls of API 30: the conversation shortcut a notification belongs to. */
public final class RankingShortcuts {

    public static ShortcutInfo getConversationShortcutInfo(NotificationListenerService.Ranking ranking) {
        return ranking.getConversationShortcutInfo();
    }
}

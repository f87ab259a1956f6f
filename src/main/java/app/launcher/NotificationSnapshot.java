/*
 * Reads the per-notification attributes of a StatusBarNotification and its Ranking into immutable
 * fields. Each attribute is read only when its BuildFlags switch is on and otherwise falls back to
 * false, null, zero or the shared empty list. A second constructor accepts all values directly.
 * equals and hashCode compare the smart-reply and smart-action lists by size only, and the
 * shortcut by its ID only when BuildFlags.hasShortcutInfo is set.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.content.pm.ShortcutInfo;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSnapshot {
    public static final NotificationSnapshotCompanion Companion = new NotificationSnapshotCompanion();
    public final boolean canShowBadge;
    public final boolean isConversation;
    public final boolean isBubble;
    public final String channelId;
    public final String channelGroupId;
    public final CharSequence channelName;
    public final boolean hasPeek;
    /**
     * Filled from ApiCompat.getUserSentiment, not from the ranking's importance; that value is
     * bucketed into lockscreenVisibility instead.
     */
    public final int importance;
    /**
     * Never null after the first constructor: a null list from the ranking becomes the shared
     * EmptyLists.EMPTY.
     */
    public final List smartReplies;
    public final List smartActions;
    /**
     * Holds the 1..4 importance bucket computed in the first constructor rather than a value read
     * directly from the ranking.
     */
    public final int lockscreenVisibility;
    /**
     * Null when BuildFlags.hasShortcutInfo is off or the ranking supplies no shortcut.
     */
    public final ShortcutInfo shortcutInfo;

    public NotificationSnapshot(StatusBarNotification statusBarNotification, NotificationListenerService.Ranking ranking) {
        boolean canShowBadge;
        // Without channel support every notification counts as allowed to show a badge.
        if (BuildFlags.hasChannels) {
            canShowBadge = RankingChannels.canShowBadge(ranking);
        } else {
            canShowBadge = true;
        }
        boolean isConversation;
        if (BuildFlags.hasRankingExtras) {
            isConversation = ApiCompat.isSuspended(ranking);
        } else {
            isConversation = false;
        }
        boolean isBubble;
        if (BuildFlags.hasRankingExtras) {
            isBubble = true;
            // True only when bit 256 of the suppressed visual effects is set; for example a mask
            // of 257 gives true and 255 gives false.
            if ((ranking.getSuppressedVisualEffects() & 256) != 256) {
                isBubble = false;
            }
        } else {
            isBubble = false;
        }
        String channelId;
        if (BuildFlags.hasChannels) {
            // The channel is fetched again in each block below and may be null, in which case the
            // dependent value falls back to null or false.
            NotificationChannel channel = RankingChannels.getChannel(ranking);
            channelId = channel != null ? channel.getId() : null;
        } else {
            channelId = null;
        }
        String channelGroupId;
        if (BuildFlags.hasChannelGroups) {
            NotificationChannel channel = RankingChannels.getChannel(ranking);
            channelGroupId = channel != null ? ChannelGroups.getGroupId(channel) : null;
        } else {
            channelGroupId = null;
        }
        CharSequence channelName;
        if (BuildFlags.hasChannels) {
            NotificationChannel channel = RankingChannels.getChannel(ranking);
            channelName = channel != null ? RankingChannels.getChannelName(channel) : null;
        } else {
            channelName = null;
        }
        boolean hasPeek;
        if (BuildFlags.hasSmartActions) {
            NotificationChannel channel = RankingChannels.getChannel(ranking);
            hasPeek = channel != null ? ChannelExtras.hasPeek(channel) : false;
        } else {
            hasPeek = false;
        }
        int importance;
        if (BuildFlags.hasRankingExtras) {
            importance = ApiCompat.getUserSentiment(ranking);
        } else {
            importance = 0;
        }
        List smartReplies;
        // Both list fields fall back to this one shared empty list rather than to fresh lists.
        List emptyList = EmptyLists.EMPTY;
        if (BuildFlags.hasSmartActions) {
            List smartReplies2 = ChannelExtras.getSmartReplies(ranking);
            if (smartReplies2 == null) {
                smartReplies2 = emptyList;
            }
            smartReplies = smartReplies2;
        } else {
            smartReplies = emptyList;
        }
        List smartActions;
        if (BuildFlags.hasSmartActions) {
            List actions = ranking.getSmartActions();
            smartActions = actions != null ? actions : emptyList;
        } else {
            smartActions = emptyList;
        }
        // Buckets the channel importance (or legacy priority) into 1..4
        int importance2 = 1;
        if (BuildFlags.hasChannels) {
            NotificationSnapshotCompanion dm = Companion;
            int importance3 = ranking.getImportance();
            dm.getClass();
            // Importance 0 or 1, and any value outside 0..5, keeps the default 1; 2 maps to 2, 3
            // to 3, and 4 or 5 to 4.
            if (importance3 != 0 && importance3 != 1) {
                if (importance3 == 2) {
                    importance2 = 2;
                } else if (importance3 == 3) {
                    importance2 = 3;
                } else if (importance3 == 4 || importance3 == 5) {
                    importance2 = 4;
                }
            }
        } else {
            NotificationSnapshotCompanion dm = Companion;
            int priority = statusBarNotification.getNotification().priority;
            dm.getClass();
            // Legacy priority -1 maps to 2, 0 to 3, and 1 or 2 to 4; -2 or any other value keeps
            // 1.
            if (priority == -1) {
                importance2 = 2;
            } else if (priority == 0) {
                importance2 = 3;
            } else if (priority == 1 || priority == 2) {
                importance2 = 4;
            }
        }
        this.canShowBadge = canShowBadge;
        this.isConversation = isConversation;
        this.isBubble = isBubble;
        this.channelId = channelId;
        this.channelGroupId = channelGroupId;
        this.channelName = channelName;
        this.hasPeek = hasPeek;
        this.importance = importance;
        this.smartReplies = smartReplies;
        this.smartActions = smartActions;
        this.lockscreenVisibility = importance2;
        if (BuildFlags.hasShortcutInfo) {
            this.shortcutInfo = RankingShortcuts.getConversationShortcutInfo(ranking);
        } else {
            this.shortcutInfo = null;
        }
    }

    /**
     * Stores the arguments as given, with no flag checks or null-to-empty substitution, so the
     * list arguments must be non-null for equals and hashCode to work.
     */
    public NotificationSnapshot(boolean canShowBadge, boolean isConversation, boolean isBubble, String channelId, String channelGroupId, CharSequence channelName, boolean hasPeek, int importance, List smartReplies, List smartActions, int importance2, ShortcutInfo shortcutInfo) {
        this.canShowBadge = canShowBadge;
        this.isConversation = isConversation;
        this.isBubble = isBubble;
        this.channelId = channelId;
        this.channelGroupId = channelGroupId;
        this.channelName = channelName;
        this.hasPeek = hasPeek;
        this.importance = importance;
        this.smartReplies = smartReplies;
        this.smartActions = smartActions;
        this.lockscreenVisibility = importance2;
        this.shortcutInfo = shortcutInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSnapshot)) {
            return false;
        }
        // List sizes are compared first; two snapshots whose lists hold different items of the
        // same count still count as equal.
        if (smartActions.size() != ((NotificationSnapshot) obj).smartActions.size()) {
            return false;
        }
        if (smartReplies.size() != ((NotificationSnapshot) obj).smartReplies.size()) {
            return false;
        }
        if (canShowBadge != ((NotificationSnapshot) obj).canShowBadge) {
            return false;
        }
        if (isConversation != ((NotificationSnapshot) obj).isConversation) {
            return false;
        }
        if (isBubble != ((NotificationSnapshot) obj).isBubble) {
            return false;
        }
        if (!Intrinsics.areEqual(channelId, ((NotificationSnapshot) obj).channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(channelGroupId, ((NotificationSnapshot) obj).channelGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(channelName, ((NotificationSnapshot) obj).channelName)) {
            return false;
        }
        if (hasPeek != ((NotificationSnapshot) obj).hasPeek) {
            return false;
        }
        if (importance != ((NotificationSnapshot) obj).importance) {
            return false;
        }
        if (lockscreenVisibility != ((NotificationSnapshot) obj).lockscreenVisibility) {
            return false;
        }
        // With shortcut support off the shortcut is ignored entirely; otherwise snapshots match
        // only if their shortcut IDs are equal, including when both shortcuts are null.
        if (BuildFlags.hasShortcutInfo) {
            String shortcutId;
            ShortcutInfo shortcutInfo = this.shortcutInfo;
            if (shortcutInfo != null) {
                shortcutId = ShortcutApi.getShortcutId(shortcutInfo);
            } else {
                shortcutId = null;
            }
            ShortcutInfo shortcutInfo2 = ((NotificationSnapshot) obj).shortcutInfo;
            if (!Intrinsics.areEqual(shortcutId, shortcutInfo2 != null ? ShortcutApi.getShortcutId(shortcutInfo2) : null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Booleans contribute 1231 for true and 1237 for false, the constants Boolean.hashCode
        // uses, folded in by multiplying by 31; three true flags give 37893873 here before the
        // channel fields are added.
        int hashCode = (((((canShowBadge ? 1231 : 1237) * 31) + (isConversation ? 1231 : 1237)) * 31) + (isBubble ? 1231 : 1237)) * 31;
        String str = channelId;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = channelGroupId;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        CharSequence charSequence = channelName;
        int hashCode4 = ((((hashCode3 + (charSequence != null ? charSequence.hashCode() : 0)) * 31) + (hasPeek ? 1231 : 1237)) * 31) + importance;
        // Lists contribute only their sizes, matching what equals compares.
        int size = (this.smartReplies.size() + (hashCode4 * 31)) * 31;
        int size2 = ((smartActions.size() + size) * 31) + lockscreenVisibility;
        // The shortcut ID is mixed in only when a shortcut is present, so a snapshot without one
        // skips this final multiply; equal snapshots still agree because equals requires matching
        // IDs.
        if (BuildFlags.hasShortcutInfo) {
            ShortcutInfo shortcutInfo = this.shortcutInfo;
            if (shortcutInfo != null) {
                i = ShortcutApi.getShortcutId(shortcutInfo).hashCode();
                size2 = (size2 * 31) + i;
            }
        }
        return size2;
    }
}

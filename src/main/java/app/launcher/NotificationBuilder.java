package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/**
 * Builds one of the launcher's own notifications: callers set the public fields and flags, then
 * {@link #build} makes the platform notification on channel {@link #channelId}. {@link #notification}
 * carries the icon, post time and flags set straight on it.
 */
public final class NotificationBuilder {
    /** Longest text a notification field keeps; longer text is cut. */
    public static final int MAX_TEXT_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean autoCancel;
    public boolean onlyAlertOnce;
    public boolean showWhen = true;
    public int priority;
    public int visibility;
    public int color;
    public String category;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
    }

    /** Cuts {@code text} to {@link #MAX_TEXT_LENGTH} characters. */
    public static CharSequence limitText(CharSequence text) {
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    /** Sets or clears the notification flag {@code mask} (Notification.FLAG_*). */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            this.notification.flags |= mask;
        } else {
            this.notification.flags &= ~mask;
        }
    }

    @SuppressWarnings("deprecation")
    public final Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this.context, this.channelId)
                : new Notification.Builder(this.context);
        builder.setSmallIcon(this.notification.icon)
                .setWhen(this.notification.when)
                .setShowWhen(this.showWhen)
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .setContentIntent(this.contentIntent)
                .setAutoCancel(this.autoCancel)
                .setOnlyAlertOnce(this.onlyAlertOnce)
                .setOngoing((this.notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setPriority(this.priority)
                .setCategory(this.category)
                .setVisibility(this.visibility)
                .setColor(this.color);
        Notification result = builder.build();
        result.flags |= this.notification.flags;
        return result;
    }
}

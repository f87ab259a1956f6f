/*
 * Thin static wrappers over platform calls for receiver registration, widget provider lookup, text
 * classification reads and notification setup; the channel and the builder share one channel id
 * string.
 */
package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.RemoteAction;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.UserHandle;
import android.view.textclassifier.TextClassification;

import java.util.List;

public abstract class ApiHelper {

    public static void registerReceiverExported(Context context, ReceiverCallback callback, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so the receiver accepts broadcasts from other apps.
        context.registerReceiver(callback, intentFilter, 2);
    }

    public static List getInstalledProvidersForPackage(AppWidgetManager appWidgetManager, String str, UserHandle userHandle) {
        return appWidgetManager.getInstalledProvidersForPackage(str, userHandle);
    }

    public static float getConfidenceScore(TextClassification textClassification, String str) {
        return textClassification.getConfidenceScore(str);
    }

    public static Intent registerReceiver(Context context, ReceiverLike receiverLike, IntentFilter intentFilter, int flags) {
        return context.registerReceiver(receiverLike, intentFilter, flags);
    }

    public static Notification.Builder createChannelBuilder(Context context) {
        // The id must match the one in createNotificationChannel, or notifications built here
        // would not post to that channel.
        return new Notification.Builder(context, "playcore-assetpacks-service-notification-channel");
    }

    public static int getEntityCount(TextClassification textClassification) {
        return textClassification.getEntityCount();
    }

    public static CharSequence getLabel(TextClassification textClassification) {
        return textClassification.getLabel();
    }

    public static RemoteAction asRemoteAction(Object obj) {
        // Unchecked cast: any object that is not a RemoteAction throws ClassCastException.
        return (RemoteAction) obj;
    }

    public static NotificationChannel createNotificationChannel(String str) {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW, and the argument becomes the channel
        // name the user sees.
        return new NotificationChannel("playcore-assetpacks-service-notification-channel", str, 2);
    }

    /**
     * The timeout is in milliseconds after the notification is posted.
     */
    public static Notification.Builder setTimeoutAfter(Notification.Builder builder, long j) {
        return builder.setTimeoutAfter(j);
    }
}

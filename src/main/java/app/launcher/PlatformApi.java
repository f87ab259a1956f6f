/*
 * Wraps Android APIs from newer platform releases in static one-line helpers. They cover
 * ContentInfo building and reading, StrictMode, expedited jobs, domain verification, the vibrator
 * manager, font weight, wallpaper colour hints, widget preview and target cells, notification
 * actions and conversation shortcuts. Each helper forwards straight to the platform call or field
 * and does no version check of its own. The Object-typed casts and Class getters let callers
 * handle these types without naming them.
 */
package app.launcher;

import android.app.Notification;
import android.app.WallpaperColors;
import android.app.job.JobInfo;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipData;
import android.content.pm.ShortcutInfo;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.VibratorManager;
import android.service.notification.NotificationListenerService;
import android.view.ContentInfo;

/**
 * 版本兼容
 */
public abstract class PlatformApi {

    public PlatformApi() {
    }

    public static void setFlags(ContentInfo.Builder builder, int flag) {
        builder.setFlags(flag);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }


    /**
     * The builder takes the clip and a source value; the setFlags, setLinkUri and setExtras
     * helpers fill it before build produces the ContentInfo.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    /**
     * A plain cast, so an object of any other type raises ClassCastException.
     */
    public static ContentInfo asContentInfo(Object o) {
        return (ContentInfo) o;
    }

    public static int getSource(ContentInfo info) {
        return info.getSource();
    }

    public static int getFlags(ContentInfo info) {
        return info.getFlags();
    }

    public static ContentInfo build(ContentInfo.Builder builder) {
        return builder.build();
    }

    public static Class domainVerificationManagerClass() {
        return DomainVerificationManager.class;
    }

    /**
     * Returns the builder the platform call returns, so calls can be chained.
     */
    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }

    public static Class vibratorManagerClass() {
        return VibratorManager.class;
    }

    /**
     * Always passes true; no helper here clears the expedited flag.
     */
    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static DomainVerificationManager asDomainVerificationManager(Object obj) {
        return (DomainVerificationManager) obj;
    }

    /**
     * Whatever the lookup throws, checked exceptions included, reaches the caller unchanged
     * through sneakyThrow.
     */
    public static DomainVerificationUserState getDomainVerificationUserState(DomainVerificationManager manager, String packageName) {
        try {
            return manager.getDomainVerificationUserState(packageName);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Read directly as a Configuration field, not through a getter.
     */
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static int getColorHints(WallpaperColors wallpaperColors) {
        return wallpaperColors.getColorHints();
    }

    /**
     * Like the two target-cell getters below, this reads a public field of the provider info as
     * is.
     */
    public static int getPreviewLayout(AppWidgetProviderInfo appWidgetProviderInfo) {
        return appWidgetProviderInfo.previewLayout;
    }

    public static int getTargetCellHeight(AppWidgetProviderInfo appWidgetProviderInfo) {
        return appWidgetProviderInfo.targetCellHeight;
    }

    public static int getTargetCellWidth(AppWidgetProviderInfo appWidgetProviderInfo) {
        return appWidgetProviderInfo.targetCellWidth;
    }

    public static void setAuthenticationRequired(Notification.Action.Builder builder, boolean required) {
        builder.setAuthenticationRequired(required);
    }

    public static ShortcutInfo getConversationShortcutInfo(NotificationListenerService.Ranking ranking) {
        return ranking.getConversationShortcutInfo();
    }

    // 原样重新抛出受检异常，不做包装
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(th)" so the
        // compiler sees the method end.
        throw (T) thrown;
    }


}

/*
 * Static one-line wrappers over Android platform calls: text layout building, system accent
 * colours, view foregrounds, scroll listeners, power, permission, notification, audio and
 * PendingIntent APIs. Each method forwards its arguments to a single framework call and returns
 * that call's result. The StaticLayout helpers are used as a chain: obtain a builder, apply the
 * setter helpers, then call buildStaticLayout. The setters change the builder they are given, so
 * one builder carries its settings through to the build step.
 */
package app.launcher;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.InsetDrawable;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.StrictMode;
import android.os.UserManager;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CompatUtils2 {
    /**
     * The layout always starts at index 0, so end is both the exclusive end and the character
     * count laid out; for example, an end of 5 lays out the first five characters.
     */
    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence charSequence, int end, TextPaint textPaint, int width) {
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
    }

    /**
     * Returns the resolved ARGB value of the system accent3 500 palette entry, not a resource id.
     */
    public static int getAccent3Color(Context context) {
        return context.getColor(android.R.color.system_accent3_500);
    }

    public static int getAccent2Color(Context context) {
        return context.getColor(android.R.color.system_accent2_500);
    }

    public static Drawable getForeground(View view) {
        return view.getForeground();
    }

    public static void setInsetDrawable(InsetDrawable insetDrawable, Drawable drawable) {
        insetDrawable.setDrawable(drawable);
    }

    /**
     * Passing null removes whatever scroll-change listener setScrollListener installed.
     */
    public static void clearScrollListener(RecyclerView recyclerView) {
        recyclerView.setOnScrollChangeListener(null);
    }

    public static void setScrollListener(RecyclerView recyclerView, ScrollSelectionListener scrollSelectionListener) {
        recyclerView.setOnScrollChangeListener(scrollSelectionListener);
    }

    /**
     * Checks the fixed package name "dralalio.launcher", not the package of any context, so the
     * result is about that package alone.
     */
    public static boolean isBatteryOptimizationIgnored(PowerManager powerManager) {
        return powerManager.isIgnoringBatteryOptimizations("dralalio.launcher");
    }

    /**
     * Each setter mutates the builder in place and returns nothing; call them before
     * buildStaticLayout, because settings applied afterwards do not reach the layout that was
     * already built.
     */
    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    /**
     * Produces the final layout from every setting applied to this builder so far.
     */
    public static StaticLayout buildStaticLayout(StaticLayout.Builder builder) {
        return builder.build();
    }

    /**
     * Adds cleartext-network detection to a StrictMode VM policy being assembled; the policy takes
     * effect only once the caller builds and installs it.
     */
    public static void detectCleartext(StrictMode.VmPolicy.Builder builder) {
        builder.detectCleartextNetwork();
    }

    /**
     * Typed as Object, so callers must cast the result to UserManager before use.
     */
    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }

    public static Icon getActionIcon(Notification.Action action) {
        return action.getIcon();
    }

    public static String[] getParticipants(Notification.CarExtender.UnreadConversation unreadConversation) {
        return unreadConversation.getParticipants();
    }

    public static Notification.Action.Builder newActionBuilder(Icon icon, CharSequence charSequence, PendingIntent pendingIntent) {
        return new Notification.Action.Builder(icon, charSequence, pendingIntent);
    }

    public static int getDeviceType(AudioDeviceInfo audioDeviceInfo) {
        return audioDeviceInfo.getType();
    }

    /**
     * Flag 2 is AudioManager.GET_DEVICES_OUTPUTS, so only output devices are listed and input
     * devices are left out.
     */
    public static AudioDeviceInfo[] getAudioDevices(AudioManager audioManager) {
        return audioManager.getDevices(2);
    }

    public static void setTextAppearanceCompat(TextView textView, int resId) {
        textView.setTextAppearance(resId);
    }

    public static boolean shouldShowPermissionRationale(Activity activity, String str) {
        return activity.shouldShowRequestPermissionRationale(str);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling app.
     */
    public static int checkPermission(Context context, String str) {
        return context.checkSelfPermission(str);
    }

    public static int checkUpdateStatsPermission(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    /**
     * Sends with request code 0 and no completion callback, handler or required permission; the
     * bundle is passed as send options, and a cancelled PendingIntent throws CanceledException.
     */
    public static void sendPendingIntent(PendingIntent pendingIntent, Context context, Intent intent, Bundle bundle) throws PendingIntent.CanceledException {
        pendingIntent.send(context, 0, intent, null, null, null, bundle);
    }
}

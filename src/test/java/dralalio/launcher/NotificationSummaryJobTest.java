package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.INotificationManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ParceledListSlice;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.ImageView;

import app.launcher.ClassKeys;
import app.launcher.FeedRepository;
import app.launcher.KoinContainer;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Notification previews on, access granted, the listener connected: the user turns the notification summary on in
 * settings (its settings sheet follows) and chooses an app for it through its "Choose apps" row (the app choice on the
 * home screen: a tick, then one Back, which leaves the settings sheets open). The app's notification is held back (snoozed)
 * and the summary's reminder says when the summary comes; at that time the summary arrives as a notification, and
 * opening it starts the batched notifications screen, which lists the held-back notification; its "Close and schedule"
 * closes it and keeps the notification for the next summary.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class NotificationSummaryJobTest {
    static final String APP = "com.example.chat";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The system's notification service as the listener reaches it: snoozing takes a notification off the shade. */
    static final class SystemSide {
        final List<StatusBarNotification> snoozed = new ArrayList<>();

        SystemSide(NotificationListener listener) {
            listener.onBind(new Intent("android.service.notification.NotificationListenerService"));
            ReflectionHelpers.setField(listener, "mNoMan", Proxy.newProxyInstance(INotificationManager.class.getClassLoader(),
                    new Class<?>[]{INotificationManager.class}, (proxy, method, args) -> {
                        if (method.getName().startsWith("snoozeNotification")) {
                            for (StatusBarNotification sbn : listener.getActiveNotifications()) {
                                if (sbn.getKey().equals(args[1])) {
                                    snoozed.add(sbn);
                                    listener.cancelNotification(sbn.getKey());
                                    new Handler(Looper.getMainLooper()).post(() -> listener.onNotificationRemoved(sbn));
                                }
                            }
                        } else if (method.getName().equals("getSnoozedNotificationsFromListener")) {
                            return new ParceledListSlice<>(new ArrayList<>(snoozed));
                        }
                        Class<?> type = method.getReturnType();
                        return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
                    }));
        }

        /** The system shows {@code sbn} (again) and tells the listener. */
        void post(NotificationListener listener, StatusBarNotification sbn) {
            snoozed.remove(sbn);
            Shadows.shadowOf(listener).addActiveNotification(sbn);
            listener.onNotificationPosted(sbn);
            Jobs.settle();
        }
    }

    @Test
    public void theSummaryHoldsBackTheChosenAppsNotificationsUntilItsTime() {
        Application application = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(application, APP);
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        Settings.Secure.putString(application.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(application, NotificationListener.class).flattenToString());
        ActivityController<HomeActivity> home = Jobs.startHome();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        SystemSide system = new SystemSide(listener);
        listener.onListenerConnected();

        // Settings > Features > Notifications: the notification summary on; its settings sheet shows
        ActivityController<SettingsActivity> settings = Jobs.settingsOf(home);
        View screen = settings.get().getWindow().getDecorView();
        Jobs.tap(screen, settings.get().getString(R.string.pref_category_features));
        Jobs.settle();
        Jobs.tap(screen, settings.get().getString(R.string.notifications));
        Jobs.settle();
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.get().getString(R.string.notification_summary));
        Jobs.settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Jobs.texts(sheet).toString(), Jobs.texts(sheet).toString().contains(settings.get().getString(R.string.notification_summary_choose_apps)));
        // "Choose apps": the home screen comes to the front with the app choice; the app ticked, one Back takes the choice
        // (the settings sheets behind stay open)
        android.app.Dialog summarySheet = ShadowDialog.getLatestDialog();
        Jobs.tap(sheet, settings.get().getString(R.string.notification_summary_choose_apps) + "\n"
                + settings.get().getResources().getQuantityString(R.plurals.select_apps, 0, 0));
        Jobs.settle();
        settings.pause().stop();
        home.restart().resume();
        Jobs.settle();
        // a row with an icon resource shows its icon (SubtitleItem's badged drawable, loaded on the main thread)
        View folderRow = Jobs.row(home.get().findViewById(R.id.home_list), settings.get().getString(R.string.pop_up_folder_create));
        assertNotNull(((ImageView) folderRow.findViewById(R.id.icon_image_view)).getDrawable());
        Jobs.tap(home.get().findViewById(R.id.home_list), APP);
        Jobs.settle();
        home.get().onBackPressed();
        Jobs.settle();
        assertEquals(1, ((FeedRepository) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeedRepository.class), null)).archiveFeed.size());
        assertTrue(summarySheet.isShowing());

        // the app posts a notification: held back, and the reminder says when the summary comes
        Notification notification = new Notification.Builder(application, "messages").setContentTitle("Ann")
                .setContentText("See you at eight").setSmallIcon(android.R.drawable.sym_def_app_icon).build();
        StatusBarNotification sbn = new StatusBarNotification(APP, APP, 1, null, 10123, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis());
        system.post(listener, sbn);
        assertEquals(List.of(sbn), system.snoozed);
        assertEquals(0, listener.getActiveNotifications().length);
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        Notification reminder = Shadows.shadowOf(manager).getNotification(0);
        String arrivesAt = reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
        assertTrue(arrivesAt, arrivesAt.startsWith("Your notification summary arrives at"));

        // the system shows the reminder to the listener (snoozed until the summary's time), then at that time again
        StatusBarNotification own = new StatusBarNotification(application.getPackageName(), application.getPackageName(), 0, null,
                Process.myUid(), 0, reminder, Process.myUserHandle(), null, System.currentTimeMillis());
        system.post(listener, own);
        assertTrue(system.snoozed.contains(own));
        // the summary's time comes: the last check was eight hours ago
        app.launcher.BatchedNotificationController batch = (app.launcher.BatchedNotificationController) listener.batchController;
        batch.prefs.edit().putLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", System.currentTimeMillis() - Duration.ofHours(8).toMillis()).commit();
        system.post(listener, own);
        Notification summary = Shadows.shadowOf(manager).getNotification(0);
        assertEquals(application.getString(R.string.notification_summary_arrived), summary.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // opening it starts the batched notifications screen, which lists the held-back notification
        Intent opened = Shadows.shadowOf(summary.contentIntent).getSavedIntent();
        assertEquals(BatchedNotificationsActivity.class.getName(), opened.getComponent().getClassName());
        BatchedNotificationsActivity batched = Robolectric.buildActivity(BatchedNotificationsActivity.class, opened).setup().get();
        Jobs.settle();
        List<String> shown = Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Ann\nSee you at eight"));
        assertFalse(batched.isFinishing());

        // "Close and schedule": the screen closes, the notification waits for the next summary, which the reminder announces
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), application.getString(R.string.notification_summary_close_and_schedule));
        Jobs.settle();
        assertTrue(batched.isFinishing());
        assertTrue(system.snoozed.contains(sbn));
        arrivesAt = Shadows.shadowOf(manager).getNotification(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString();
        assertTrue(arrivesAt, arrivesAt.startsWith("Your notification summary arrives at"));
    }
}

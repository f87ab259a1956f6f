package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Pinned shortcuts, job 2 (the app's pop-up): an app among the favorites publishes a shortcut and posts a
 * notification; its pop-up (opened from the notification's preview on the home row) lists the app's shortcuts
 * (PageListCoroutine), and a tap on the shortcut starts it through LauncherApps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, shadows = AppShortcutsJobTest.StartedShortcuts.class)
public class PopupShortcutsJobTest {
    static final String APP = "com.example.notes";
    static final String LABEL = "New note";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theAppsPopupListsItsShortcutsAndATapStartsOne() {
        Application application = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(application, APP);
        Shadows.shadowOf(application.getSystemService(LauncherApps.class)).setHasShortcutHostPermission(true);
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        Settings.Secure.putString(application.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(application, NotificationListener.class).flattenToString());
        HomeActivity activity = Jobs.startHome().get();
        ShortcutInfo shortcut = new ShortcutInfo.Builder(new ContextWrapper(application) {
            @Override
            public String getPackageName() {
                return APP;
            }
        }, "new_note").setShortLabel(LABEL).setIntent(new Intent(Intent.ACTION_VIEW).setPackage(APP)).build();
        Shadows.shadowOf(application.getSystemService(LauncherApps.class)).addDynamicShortcut(shortcut);
        Jobs.settle();

        // the app among the favorites, back on the home screen
        assertTrue(Jobs.row(Jobs.openAllApps(activity), APP).performLongClick());
        Jobs.settle();
        ArrayList<View> add = new ArrayList<>();
        activity.findViewById(R.id.item_options_list).findViewsWithText(add, activity.getString(R.string.app_options_favorite), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(((View) add.get(0).getParent()).performClick());
        Jobs.settle();
        activity.onBackPressed();
        Jobs.settle();
        ViewGroup home = activity.findViewById(R.id.home_list);

        // the app posts a notification; a tap on its preview opens the app's pop-up
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        Notification notification = new Notification.Builder(application, "notes").setContentTitle("Reminder")
                .setContentText("Buy milk").setSmallIcon(android.R.drawable.sym_def_app_icon).build();
        StatusBarNotification sbn = new StatusBarNotification(APP, APP, 1, null, 10123, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis());
        Shadows.shadowOf(listener).addActiveNotification(sbn);
        NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
        ReflectionHelpers.setField(ranking, "mKey", sbn.getKey());
        ReflectionHelpers.setField(ranking, "mShowBadge", true);
        ReflectionHelpers.<java.util.Map<String, Object>>getField(listener.getCurrentRanking(), "mRankings").put(sbn.getKey(), ranking);
        listener.onNotificationPosted(sbn);
        Jobs.settle();
        assertTrue(Jobs.row(home, "Reminder").findViewById(R.id.content_text_view).performClick());
        Jobs.settle();

        // the pop-up lists the app's shortcut; a tap starts it
        View popup = activity.findViewById(R.id.notification_popup_root);
        ArrayList<View> shown = new ArrayList<>();
        popup.findViewsWithText(shown, LABEL, View.FIND_VIEWS_WITH_TEXT);
        // (the header's tabs name the app's related items, its shortcut among them: only the list's rows count)
        ArrayList<View> tabs = new ArrayList<>();
        popup.findViewById(R.id.notification_popup_tabs).findViewsWithText(tabs, LABEL, View.FIND_VIEWS_WITH_TEXT);
        shown.removeAll(tabs);
        assertEquals(Jobs.texts(popup).toString(), 1, shown.size());
        AppShortcutsJobTest.StartedShortcuts.started = null;
        Jobs.fingerTap(activity, shown.get(0));
        Jobs.settle();
        assertEquals(APP + "/new_note", AppShortcutsJobTest.StartedShortcuts.started);
    }
}

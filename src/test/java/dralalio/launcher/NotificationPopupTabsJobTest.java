package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.pm.UserInfo;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.IconRequest;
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
 * An app in the personal and the work profile, the personal copy among the favorites with a notification: its
 * notification popup shows a header tab for each copy, the personal one selected; a tap on the work copy's tab
 * shows the work copy's notifications (none), a second tap on it goes back to the personal copy's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationPopupTabsJobTest.TwoProfilesApplication.class)
public class NotificationPopupTabsJobTest {
    static final String APP = "com.example.chat";
    static final UserHandle WORK = UserHandle.of(10);

    /** A device with a work profile (user 10); the chat app is in both profiles. */
    public static class TwoProfilesApplication extends LauncherStartTest.OnboardedApplication {
        @Override
        public void onCreate() {
            Shadows.shadowOf(getSystemService(UserManager.class)).addProfile(0, 10, "Work", UserInfo.FLAG_MANAGED_PROFILE);
            LauncherStartTest.installApp(this, APP);
            LauncherStartTest.installApp(this, APP, WORK);
            super.onCreate();
        }
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The popup's header tabs, in their order. */
    private static ArrayList<View> tabs(View popup) {
        ViewGroup strip = popup.findViewById(R.id.notification_popup_tabs);
        ArrayList<View> tabs = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) tabs.add(strip.getChildAt(i));
        return tabs;
    }

    private static boolean shows(View popup, String text) {
        ArrayList<View> shown = new ArrayList<>();
        popup.findViewById(R.id.notification_popup_list).findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
        return !shown.isEmpty();
    }

    @Test
    public void tabsSwitchBetweenTheAppsCopies() {
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        Settings.Secure.putString(application.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(application, NotificationListener.class).flattenToString());
        HomeActivity activity = Jobs.startHome().get();
        // the personal copy among the favorites ("Add to favorites" in its options), back on the home screen
        assertTrue(Jobs.row(Jobs.openAllApps(activity), APP).performLongClick());
        Jobs.settle();
        ArrayList<View> add = new ArrayList<>();
        activity.findViewById(R.id.item_options_list).findViewsWithText(add, activity.getString(R.string.app_options_favorite), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(((View) add.get(0).getParent()).performClick());
        Jobs.settle();
        activity.onBackPressed();
        Jobs.settle();
        ViewGroup home = activity.findViewById(R.id.home_list);

        // the personal copy posts a notification
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        Notification notification = new Notification.Builder(application, "messages").setContentTitle("Ann")
                .setContentText("See you at eight").setSmallIcon(android.R.drawable.sym_def_app_icon).build();
        StatusBarNotification sbn = new StatusBarNotification(APP, APP, 1, null, 10123, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis());
        Shadows.shadowOf(listener).addActiveNotification(sbn);
        NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
        ReflectionHelpers.setField(ranking, "mKey", sbn.getKey());
        ReflectionHelpers.setField(ranking, "mShowBadge", true);
        ReflectionHelpers.<java.util.Map<String, Object>>getField(listener.getCurrentRanking(), "mRankings").put(sbn.getKey(), ranking);
        listener.onNotificationPosted(sbn);
        Jobs.settle();

        // the popup: a tab for each copy, the personal one (the popup's item) selected, its notification listed
        assertTrue(Jobs.row(home, "Ann").findViewById(R.id.content_text_view).performClick());
        Jobs.settle();
        View popup = activity.findViewById(R.id.notification_popup_root);
        assertNotNull(popup);
        ArrayList<View> tabs = tabs(popup);
        assertEquals(2, tabs.size());
        assertEquals(Process.myUserHandle(), ((IconRequest) tabs.get(0).getTag()).owner.user);
        assertEquals(WORK, ((IconRequest) tabs.get(1).getTag()).owner.user);
        assertTrue(tabs.get(0).isSelected());
        assertTrue(shows(popup, "See you at eight"));

        // the work copy's tab: selected, the list shows its notifications (it has none)
        assertTrue(tabs.get(1).performClick());
        Jobs.settle();
        tabs = tabs(popup);
        assertTrue(tabs.get(1).isSelected());
        assertFalse(tabs.get(0).isSelected());
        assertFalse(shows(popup, "See you at eight"));

        // a second tap on the shown tab goes back to the popup's item
        assertTrue(tabs.get(1).performClick());
        Jobs.settle();
        tabs = tabs(popup);
        assertTrue(tabs.get(0).isSelected());
        assertTrue(shows(popup, "See you at eight"));
    }
}

package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.NotificationDotsController;
import app.launcher.UserHandle2;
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
 * Notification previews on and access granted, an app among the favorites with a notification: a tap on the
 * notification's text in the preview tile on the home row opens the app's notification popup, which its reveal
 * shows (TargetAnimatorListener) with the notification in its list; a tap on the notification's row there opens
 * the notification (its content intent starts the chat).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class NotificationPopupJobTest {
    static final String APP = "com.example.chat";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void tappingThePreviewOpensTheAppsNotificationPopup() {
        Application application = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(application, APP);
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        Settings.Secure.putString(application.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(application, NotificationListener.class).flattenToString());
        HomeActivity activity = Jobs.startHome().get();
        // the app among the favorites ("Add to favorites" in its options), back on the home screen
        assertTrue(Jobs.row(Jobs.openAllApps(activity), APP).performLongClick());
        Jobs.settle();
        ArrayList<View> add = new ArrayList<>();
        activity.findViewById(R.id.item_options_list).findViewsWithText(add, activity.getString(R.string.app_options_favorite), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(((View) add.get(0).getParent()).performClick());
        Jobs.settle();
        activity.onBackPressed();
        Jobs.settle();
        ViewGroup home = activity.findViewById(R.id.home_list);
        assertTrue(Jobs.rows(home).contains(APP));

        // the system connects the listener and the app posts a notification
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        Notification notification = new Notification.Builder(application, "messages").setContentTitle("Ann")
                .setContentText("See you at eight").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentIntent(android.app.PendingIntent.getActivity(application, 0,
                        new android.content.Intent("com.example.chat.OPEN"), android.app.PendingIntent.FLAG_IMMUTABLE)).build();
        StatusBarNotification sbn = new StatusBarNotification(APP, APP, 1, null, 10123, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis());
        Shadows.shadowOf(listener).addActiveNotification(sbn);
        NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
        ReflectionHelpers.setField(ranking, "mKey", sbn.getKey());
        ReflectionHelpers.setField(ranking, "mShowBadge", true);
        ReflectionHelpers.<java.util.Map<String, Object>>getField(listener.getCurrentRanking(), "mRankings").put(sbn.getKey(), ranking);
        listener.onNotificationPosted(sbn);
        Jobs.settle();
        View preview = Jobs.row(home, "Ann");

        // a tap on the preview's text opens the app's notification popup, revealed over the home screen
        assertTrue(preview.findViewById(R.id.content_text_view).performClick());
        Jobs.settle();
        View popup = activity.findViewById(R.id.notification_popup_root);
        assertNotNull(popup);
        assertEquals(View.VISIBLE, popup.getVisibility());
        ArrayList<View> shown = new ArrayList<>();
        popup.findViewsWithText(shown, "See you at eight", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(shown.isEmpty());
        // the popup marks the app's one notification read
        NotificationDotsController dots = (NotificationDotsController) KoinContainer.get().rootScope.get(null, ClassKeys.of(NotificationDotsController.class), null);
        assertTrue(dots.getNotificationState(new UserHandle2(APP, Process.myUserHandle())).item.getFirst().second);

        // a tap on the notification's row opens it
        View row = shown.get(0);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        assertTrue(row.performClick());
        Jobs.settle();
        assertEquals("com.example.chat.OPEN", Shadows.shadowOf(application).getNextStartedActivity().getAction());
    }
}


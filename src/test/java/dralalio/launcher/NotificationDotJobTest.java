package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.NotificationDotsController;
import app.launcher.UserHandle2;
import dralalio.launcher.notification.NotificationListener;

import java.util.ArrayList;
import java.util.List;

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
 * Notification previews on and access granted: an app's notification reaches the launcher's listener, the dots
 * controller files it under the app and the all-apps list redraws the app's row; as it goes, both again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class NotificationDotJobTest {
    static final String APP = "com.example.chat";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aNotificationMarksTheAppAndGoesWithIt() {
        Application application = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(application, APP);
        // notification previews on, and the launcher's listener granted notification access
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        Settings.Secure.putString(application.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(application, NotificationListener.class).flattenToString());
        ViewGroup list = Jobs.openAllApps(Jobs.startHome().get());
        int row = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.header_text_view);
            if (header != null && header.getText().toString().equals(APP)) row = ((RecyclerView) list).getChildAdapterPosition(list.getChildAt(i));
        }
        List<Integer> redrawn = new ArrayList<>();
        ((RecyclerView) list).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                redrawn.add(start);
            }
        });

        // the system connects the listener, the app posts a notification (its channel may show a badge)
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
        NotificationDotsController dots = (NotificationDotsController) KoinContainer.get().rootScope.get(null, ClassKeys.of(NotificationDotsController.class), null);
        UserHandle2 app = new UserHandle2(APP, Process.myUserHandle());
        assertEquals("See you at eight", dots.getNotificationState(app).item.getFirst().statusBarNotification.getNotification().extras.getString(Notification.EXTRA_TEXT));
        assertEquals(List.of(row), redrawn);

        listener.cancelNotification(sbn.getKey()); // the notification goes
        listener.onNotificationRemoved(sbn);
        Jobs.settle();
        assertNull(dots.getNotificationState(app));
        assertEquals(List.of(row, row), redrawn);
    }
}

package dralalio.launcher;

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
import app.launcher.FeedRepository;
import app.launcher.IconRequest;
import app.launcher.KoinContainer;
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
 * A user without Pro whose app's pop-up holds an item (another app, put there while the user had Pro): the app's
 * pop-up (opened from its notification's preview on the home screen) shows the Pro-locked placeholder
 * (ActionListItem) after the notification; a long press on it opens the item's options sheet, a tap shows the
 * Pro benefits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class WidgetPlaceholderJobTest {
    static final String APP = "com.example.weather";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void thePopupsWidgetPlaceholderAsksForPro() {
        Application application = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(application, APP);
        LauncherStartTest.installApp(application, "com.example.clock");
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        Settings.Secure.putString(application.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(application, NotificationListener.class).flattenToString());
        HomeActivity activity = Jobs.startHome().get();
        for (String pkg : new String[] {APP, "com.example.clock"}) {
            assertTrue(Jobs.row(Jobs.openAllApps(activity), pkg).performLongClick());
            Jobs.settle();
            ArrayList<View> add = new ArrayList<>();
            activity.findViewById(R.id.item_options_list).findViewsWithText(add, activity.getString(R.string.app_options_favorite), View.FIND_VIEWS_WITH_TEXT);
            assertTrue(((View) add.get(0).getParent()).performClick());
            Jobs.settle();
            activity.onBackPressed();
            Jobs.settle();
        }
        ViewGroup home = activity.findViewById(R.id.home_list);

        // the app's pop-up holds the clock app (put there while the user had Pro)
        FeedRepository feeds = (FeedRepository) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeedRepository.class), null);
        IconRequest app = null, widget = null;
        for (Object item : feeds.pinnedFeed.items) {
            if (((IconRequest) item).owner.packageName.equals(APP)) app = (IconRequest) item;
            else if (((IconRequest) item).owner.packageName.equals("com.example.clock")) widget = (IconRequest) item;
        }
        feeds.getOrCreateFeed(app, false).add(widget);
        Jobs.settle();

        // the app posts a notification; a tap on its preview on the home screen opens the app's pop-up
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        Notification notification = new Notification.Builder(application, "alerts").setContentTitle("Storm")
                .setContentText("Rain at noon").setSmallIcon(android.R.drawable.sym_def_app_icon).build();
        StatusBarNotification sbn = new StatusBarNotification(APP, APP, 1, null, 10123, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis());
        Shadows.shadowOf(listener).addActiveNotification(sbn);
        NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
        ReflectionHelpers.setField(ranking, "mKey", sbn.getKey());
        ReflectionHelpers.setField(ranking, "mShowBadge", true);
        ReflectionHelpers.<java.util.Map<String, Object>>getField(listener.getCurrentRanking(), "mRankings").put(sbn.getKey(), ranking);
        listener.onNotificationPosted(sbn);
        Jobs.settle();
        assertTrue(Jobs.row(home, "Storm").findViewById(R.id.content_text_view).performClick());
        Jobs.settle();

        // the placeholder: a long press opens the clock's options, a tap the Pro benefits
        View popup = activity.findViewById(R.id.notification_popup_root);
        ArrayList<View> shown = new ArrayList<>();
        popup.findViewsWithText(shown, activity.getString(R.string.pop_up_pro_benefit_widgets_title), View.FIND_VIEWS_WITH_TEXT);
        View row = shown.get(0);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        assertTrue(row.performLongClick());
        Jobs.settle();
        assertNotNull(activity.findViewById(R.id.item_options_list));
        activity.onBackPressed();
        Jobs.settle();
        assertTrue(row.performClick());
        Jobs.settle();
        assertTrue(Jobs.texts(activity.getWindow().getDecorView()).toString(),
                Jobs.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.pop_up_pro_benefit_message)));
    }
}

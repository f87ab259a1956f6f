package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.content.ComponentName;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Collections;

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
 * Notification previews on and access granted, an app among the favorites: its notification's text holds a link,
 * and the device's text classifier (a test classifier on the listener's TextClassificationManager, as the system's
 * classifier service would answer) finds it and offers an action for it. The listener asks the classifier for the
 * new notification's action suggestions (the first commit's SearchSuggestionsCoroutine, off the main thread) and
 * files the notification anew with them: the app's notification popup shows the action as a chip on the
 * notification's row, and a tap on the chip runs the action (its intent starts).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class NotificationSmartActionJobTest {
    static final String APP = "com.example.chat";
    static final String TEXT = "Tickets at example.com/show tonight";
    static final String LINK = "example.com/show";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The device's text classifier here: it finds the link in the text and offers to open it. */
    static final class LinkClassifier implements TextClassifier {
        final PendingIntent open;

        LinkClassifier(PendingIntent open) {
            this.open = open;
        }

        @Override
        public TextLinks generateLinks(TextLinks.Request request) {
            String text = request.getText().toString();
            int start = text.indexOf(LINK);
            TextLinks.Builder links = new TextLinks.Builder(text);
            if (start >= 0) {
                links.addLink(start, start + LINK.length(), Collections.singletonMap(TextClassifier.TYPE_URL, 0.95f));
            }
            return links.build();
        }

        @Override
        public TextClassification classifyText(TextClassification.Request request) {
            RemoteAction action = new RemoteAction(Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)),
                    "Open link", "Opens the link", this.open);
            return new TextClassification.Builder()
                    .setText(request.getText().subSequence(request.getStartIndex(), request.getEndIndex()).toString())
                    .setEntityType(TextClassifier.TYPE_URL, 0.95f).addAction(action).build();
        }
    }

    @Test
    public void aLinkInTheNotificationsTextShowsAsAnActionChipInItsPopup() {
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

        // the system connects the listener, whose context's text classifier finds links; the app posts a notification
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        PendingIntent open = PendingIntent.getActivity(application, 1,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://" + LINK)), PendingIntent.FLAG_IMMUTABLE);
        ((TextClassificationManager) listener.getSystemService(android.content.Context.TEXT_CLASSIFICATION_SERVICE))
                .setTextClassifier(new LinkClassifier(open));
        listener.onListenerConnected();
        Notification notification = new Notification.Builder(application, "messages").setContentTitle("Ann")
                .setContentText(TEXT).setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentIntent(PendingIntent.getActivity(application, 0,
                        new Intent("com.example.chat.OPEN"), PendingIntent.FLAG_IMMUTABLE)).build();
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

        // the app's notification popup lists the notification with the classifier's action as a chip
        assertTrue(preview.findViewById(R.id.content_text_view).performClick());
        Jobs.settle();
        View popup = activity.findViewById(R.id.notification_popup_root);
        assertNotNull(popup);
        ArrayList<View> chips = new ArrayList<>();
        popup.findViewsWithText(chips, "Open link", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, chips.size());
        assertTrue(chips.get(0) instanceof com.google.android.material.chip.Chip);

        // a tap on the chip runs the action: the link opens
        assertTrue(chips.get(0).performClick());
        Jobs.settle();
        Intent started = Shadows.shadowOf(application).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://" + LINK, started.getDataString());
    }
}

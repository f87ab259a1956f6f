package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.HomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The agenda's "create event" row (the first commit's CalendarTileAction, kind 3) opens the calendar app's
 * new-event screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class CalendarCreateEventJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void createEventRowOpensTheCalendarsNewEventScreen() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        View date = ((ViewGroup) activity.findViewById(R.id.home_list)).findViewById(R.id.date);
        Jobs.fingerTap(activity, date);
        activity.findViewById(R.id.button_positive).performClick();
        Dialog agenda = awaitDialog();

        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) agenda.findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(1);
        View createEvent = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.header_text_view);
            if (header != null && activity.getString(R.string.calendar_dialog_create_event).equals(header.getText().toString())) {
                createEvent = list.getChildAt(i);
            }
        }
        assertNotNull(createEvent);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        createEvent.performClick();
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started == null) {
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(Intent.ACTION_INSERT, started.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, started.getData());
    }

    /** The agenda reads the day's events off the main thread: waits for its dialog. */
    private static Dialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null) {
                return latest;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no agenda shown");
    }
}

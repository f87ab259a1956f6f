package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;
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
 * With the calendar permission granted, the calendar tip's OK shows the agenda (the day's rows under the
 * calendar title); once the tip was seen, a tap on the date shows the agenda at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class CalendarAgendaJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void dateTapShowsTheAgendaOnceTheCalendarMayBeRead() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        View date = ((ViewGroup) activity.findViewById(R.id.home_list)).findViewById(R.id.date);

        // first the tip; its OK shows the agenda
        Jobs.fingerTap(activity, date);
        activity.findViewById(R.id.button_positive).performClick();
        Dialog agenda = awaitDialog(null);
        assertAgenda(activity, agenda);

        // the tip was seen: the date's tap shows the agenda itself
        agenda.dismiss();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Jobs.fingerTap(activity, date);
        View tip = activity.findViewById(R.id.content_text_view);
        assertTrue(tip == null || !tip.isShown());
        Dialog again = awaitDialog(agenda);
        assertAgenda(activity, again);
    }

    /** The agenda: the calendar title over its list, the day's header first, then its "create event" row. */
    private static void assertAgenda(HomeActivity activity, Dialog agenda) {
        assertTrue(agenda.isShowing());
        ViewGroup page = (ViewGroup) agenda.findViewById(android.R.id.content);
        ViewGroup content = (ViewGroup) page.getChildAt(0);
        assertEquals(activity.getString(R.string.calendar_dialog_title), ((TextView) content.getChildAt(0)).getText().toString());
        RecyclerView list = (RecyclerView) content.getChildAt(1);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.header_text_view);
            rows.add(header == null ? "" : header.getText().toString());
        }
        assertTrue(rows.size() >= 3);
        assertTrue(rows.get(0).length() > 0);
        assertEquals(activity.getString(R.string.calendar_dialog_create_event), rows.get(1));
    }

    /** The agenda reads the day's events off the main thread: waits for a dialog other than {@code before}. */
    private static Dialog awaitDialog(Dialog before) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest != before) {
                return latest;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no agenda shown");
    }
}

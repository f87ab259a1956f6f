package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.provider.CalendarContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The "/showtodaysagendainternal" command brings the home screen back with its suggestions row: today's calendar
 * events (the calendar the test fills) with the day's weather; a tap on an event opens it in the calendar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class TodaysSuggestionsJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void agendaCommandShowsTodaysEventsOnHome() {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo info = new ProviderInfo();
        info.authority = CalendarContract.AUTHORITY;
        Robolectric.buildContentProvider(CalendarEventsJobTest.CalendarProvider.class).create(info);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        long now = System.currentTimeMillis();
        CalendarEventsJobTest.event(CalendarEventsJobTest.calendar("Work", "work@example.com"), "Standup",
                now - 10 * 60000L, now + 10 * 60000L);
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();

        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText("/showtodaysagendainternal");
        Jobs.settle();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();

        View list = activity.findViewById(R.id.home_list);
        assertTrue(Jobs.texts(list).toString(), Jobs.texts(list).contains("Standup"));
        Jobs.tap(list, "Standup");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, ContentUris.removeId(opened.getData()));
    }
}

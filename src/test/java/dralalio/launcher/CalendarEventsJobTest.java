package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Instances;
import android.text.format.Time;
import android.view.View;
import android.widget.TextView;

import app.launcher.ClassKeys;
import app.launcher.FeatureFlags;
import app.launcher.KoinContainer;
import app.launcher.ServerAddress;
import app.launcher.SyncScope;
import backend.BackendServer;
import com.android.billingclient.api.PlayStoreStandIn;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Calendar events, job 2: with Pro, the calendar permission and the home screen's events turned on in the at-a-glance
 * page, the at-a-glance row shows the event going on now in the device's calendars (the events the test inserts in
 * a small calendar provider); the calendar filter (CalendarSyncAction's sheet) leaves a calendar out, and the row
 * shows the other calendar's event; an event added there shows once the provider tells of the change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class CalendarEventsJobTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(data.getRoot().toPath(), 0);
        System.setProperty(ServerAddress.PROPERTY, backend.address());
    }

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        System.clearProperty(ServerAddress.PROPERTY);
        PlayStoreStandIn.reset();
        backend.stop();
    }

    @Test
    public void glanceRowShowsTheEventsOfTheChosenCalendars() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = CalendarContract.AUTHORITY;
        Robolectric.buildContentProvider(CalendarProvider.class).create(info);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        long work = calendar("Work", "work@example.com");
        long home = calendar("Home", "home@example.com");
        long now = System.currentTimeMillis();
        event(work, "Standup", now - 30 * 60000L, now + 30 * 60000L);
        event(home, "Lunch", now - 10 * 60000L, now + 50 * 60000L);

        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        ActivityController<HomeActivity> launcher = Jobs.startHome();
        ActivityController<SettingsActivity> settings = Jobs.settingsOf(launcher);
        Jobs.openProAndAwaitPurchase(settings.get());
        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        assertTrue("Pro not taken in", flags.isPremium());
        View page = calendarSheet(settings.get());
        Jobs.tap(page, settings.get().getString(R.string.pref_calendar_home_events));
        Jobs.settle();
        assertEquals("Standup", glanceEvent(launcher, settings, "Standup"));

        // the filter lists both calendars, checked; Work unchecked, then OK
        settings = Jobs.settingsOf(launcher);
        page = calendarSheet(settings.get());
        Jobs.tap(page, settings.get().getString(R.string.pref_calendar_filter));
        Jobs.settle();
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = Jobs.texts(filter);
        assertTrue(shown.toString(), shown.contains("work@example.com") && shown.contains("home@example.com"));
        Jobs.tap(filter, "Work");
        Jobs.tap(filter, settings.get().getString(R.string.button_okay));
        Jobs.settle();
        assertEquals("Lunch", glanceEvent(launcher, settings, "Lunch"));

        // an event added in Home (the provider tells of the change): the row follows
        event(home, "Dentist", now - 20 * 60000L, now + 20 * 60000L);
        assertEquals("Dentist", glanceEvent(launcher, null, "Dentist"));
    }

    /** Opens Features > At a glance > its calendar row, and answers the calendar sheet. */
    private static View calendarSheet(SettingsActivity settings) {
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_category_features));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.pref_category_home_widget));
        Jobs.settle();
        View page = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Jobs.tap(page, settings.getString(R.string.pref_home_widget_calendar) + "\n" + settings.getString(R.string.concatenation_comma,
                settings.getString(R.string.pref_calendar_home_events), settings.getString(R.string.pref_show_date)));
        Jobs.settle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Leaves settings for the home screen and answers the event its at-a-glance row shows at the clock's ticks: the
     * calendar's load runs off the main thread, so the ticks go on for up to two minutes; any shown row counts (a
     * row's old view may stay attached while its change animates).
     */
    private static String glanceEvent(ActivityController<HomeActivity> launcher, ActivityController<SettingsActivity> settings,
            String expected) {
        if (settings != null) {
            settings.pause().stop().destroy();
            launcher.restart().resume();
        }
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        screens.switchScreen(screens.parentScreen);
        List<String> shown = new ArrayList<>();
        long deadline = System.nanoTime() + 120_000_000_000L;
        while (!shown.contains(expected) && System.nanoTime() < deadline) {
            launcher.get().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            Jobs.settle();
            shown = eventTitles(launcher.get().getWindow().getDecorView(), new ArrayList<>());
        }
        assertTrue("no event shown", !shown.isEmpty());
        return shown.contains(expected) ? expected : shown.get(0);
    }

    private static List<String> eventTitles(View view, List<String> found) {
        if (view.getId() == R.id.event_text_primary && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                eventTitles(group.getChildAt(i), found);
            }
        }
        return found;
    }

    static long calendar(String name, String account) {
        ContentValues values = new ContentValues();
        values.put(Calendars.CALENDAR_DISPLAY_NAME, name);
        values.put(Calendars.ACCOUNT_NAME, account);
        values.put(Calendars.CALENDAR_COLOR, 0xff3366cc);
        return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver().insert(Calendars.CONTENT_URI, values));
    }

    static void event(long calendarId, String title, long start, long end) {
        ContentValues values = new ContentValues();
        values.put(Events.CALENDAR_ID, calendarId);
        values.put(Events.TITLE, title);
        values.put(Events.DTSTART, start);
        values.put(Events.DTEND, end);
        values.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        RuntimeEnvironment.getApplication().getContentResolver().insert(Events.CONTENT_URI, values);
    }

    /**
     * The device's calendar provider, as small as the test needs: calendars, and events kept as their one instance
     * (no repeats), answered for the instances of a time range, leaving out the calendars a "calendar_id NOT IN
     * (...)" selection names; the launcher's order of the day's instances comes down to their begin here.
     */
    public static final class CalendarProvider extends ContentProvider {
        private final List<Object[]> calendars = new ArrayList<>();
        private final List<Object[]> instances = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            List<String> path = uri.getPathSegments();
            boolean isCalendars = path.get(0).equals("calendars");
            String[] columns = isCalendars ? CALENDAR_COLUMNS : INSTANCE_COLUMNS;
            List<Object[]> rows = new ArrayList<>();
            if (isCalendars) {
                rows.addAll(calendars);
                rows.sort(Comparator.comparing((Object[] row) -> (String) row[3]).thenComparing(row -> (String) row[1]));
            } else {
                long begin = Long.parseLong(path.get(2));
                long end = Long.parseLong(path.get(3));
                String left = selection != null && selection.contains("NOT IN (")
                        ? "," + selection.substring(selection.indexOf("NOT IN (") + 8, selection.lastIndexOf(')')) + "," : "";
                for (Object[] row : instances) {
                    if ((Long) row[2] < end && (Long) row[3] > begin && !left.contains("," + row[8] + ",")) rows.add(row);
                }
                rows.sort(Comparator.comparing((Object[] row) -> (Long) row[2]));
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row[Arrays.asList(columns).indexOf(projection[i])];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (uri.getPathSegments().get(0).equals("calendars")) {
                long id = calendars.size() + 1;
                calendars.add(new Object[] {id, values.getAsString(Calendars.CALENDAR_DISPLAY_NAME),
                        values.getAsInteger(Calendars.CALENDAR_COLOR), values.getAsString(Calendars.ACCOUNT_NAME)});
                return ContentUris.withAppendedId(uri, id);
            }
            long start = values.getAsLong(Events.DTSTART);
            long end = values.getAsLong(Events.DTEND);
            long offset = TimeZone.getDefault().getOffset(start) / 1000L;
            long id = instances.size() + 1;
            instances.add(new Object[] {id, values.getAsString(Events.TITLE), start, end, Time.getJulianDay(start, offset),
                    Time.getJulianDay(end, offset), 0, 0, values.getAsLong(Events.CALENDAR_ID), null, 0, 0});
            getContext().sendBroadcast(new Intent(Intent.ACTION_PROVIDER_CHANGED, CalendarContract.CONTENT_URI));
            return ContentUris.withAppendedId(uri, id);
        }

        private static final String[] CALENDAR_COLUMNS = {Calendars._ID, Calendars.CALENDAR_DISPLAY_NAME,
                Calendars.CALENDAR_COLOR, Calendars.ACCOUNT_NAME};
        private static final String[] INSTANCE_COLUMNS = {Instances.EVENT_ID, Instances.TITLE, Instances.BEGIN,
                Instances.END, Instances.START_DAY, Instances.END_DAY, Instances.ALL_DAY, Instances.ACCESS_LEVEL,
                Instances.CALENDAR_ID, Instances.EVENT_LOCATION, Instances.DISPLAY_COLOR, Instances.SELF_ATTENDEE_STATUS};

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}

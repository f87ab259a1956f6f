package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Widgets, job 4: after a restore the system hands the launcher's widgets new ids (APPWIDGET_HOST_RESTORED, which
 * the manifest routes to AppWidgetsRestoredReceiver): the home widget is stored under its new id, and the home
 * screen shows it under that id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, shadows = WidgetAddJobTest.ConfigureHost.class)
public class WidgetRestoreJobTest {
    static final int NEW_ID = 12;

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void restoredWidgetsTakeTheirNewIds() {
        HomeActivity home = WidgetAddJobTest.addNotesWidget();
        Shadows.shadowOf(AppWidgetManager.getInstance(home)).bindAppWidgetId(NEW_ID,
                new ComponentName(WidgetAddJobTest.PKG, WidgetAddJobTest.PKG + ".Widget"));

        Intent restored = new Intent(AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED)
                .setPackage(home.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, new int[]{WidgetAddJobTest.WIDGET_ID})
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{NEW_ID});
        // The manifest declares the receiver for the system's notice
        assertEquals(1, home.getPackageManager().queryBroadcastReceivers(restored, 0).size());
        home.sendBroadcast(restored);
        Jobs.settle();

        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("DataBase").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor row = db.rawQuery("SELECT widget_id FROM Widget WHERE package_name = ?", new String[]{WidgetAddJobTest.PKG})) {
            assertTrue(row.moveToFirst());
            assertEquals(NEW_ID, row.getInt(0));
            assertEquals(1, row.getCount());
        } finally {
            db.close();
        }
        List<android.appwidget.AppWidgetHostView> shown = WidgetAddJobTest.widgetViews(home.findViewById(R.id.home_list), new ArrayList<>());
        assertEquals(1, shown.size());
        assertEquals(NEW_ID, shown.get(0).getAppWidgetId());
    }
}

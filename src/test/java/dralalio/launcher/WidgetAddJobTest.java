package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetHost;

/**
 * Widgets, job 2: a tap on a widget's preview in the picker binds it (the system asks the user for the bind
 * permission: ACTION_APPWIDGET_BIND, granted here), runs its configure activity, and the widget shows on the home
 * screen (the home widget feed's row); it is kept over a restart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, shadows = WidgetAddJobTest.ConfigureHost.class)
public class WidgetAddJobTest {
    static final String PKG = "com.example.notes";
    static final int WIDGET_ID = 7;
    /** The least height (dp) the notes widget may be resized to. */
    static final int MIN_RESIZE_HEIGHT = 40;

    /** Robolectric's widget host has no system service to make the configure request: this one starts the configure activity as it does. */
    @Implements(AppWidgetHost.class)
    public static class ConfigureHost extends ShadowAppWidgetHost {
        @Implementation
        protected void startAppWidgetConfigureActivityForResult(Activity activity, int appWidgetId, int intentFlags, int requestCode, Bundle options) {
            AppWidgetProviderInfo info = AppWidgetManager.getInstance(activity).getAppWidgetInfo(appWidgetId);
            activity.startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(info.configure)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId), requestCode, options);
        }
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Picks the notes app's widget in the picker and answers the bind and configure requests as the user does. */
    static HomeActivity addNotesWidget() {
        return addNotesWidget(Activity.RESULT_OK);
    }

    /** As addNotesWidget, with the user leaving the configure activity with {@code configureResult}. */
    static HomeActivity addNotesWidget(int configureResult) {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo info = WidgetPickerJobTest.installWidget(app, PKG, "Notes widget");
        info.configure = new ComponentName(PKG, PKG + ".Configure");
        info.resizeMode = AppWidgetProviderInfo.RESIZE_VERTICAL;
        info.minResizeHeight = MIN_RESIZE_HEIGHT;
        HomeActivity home = Jobs.startHome().get();
        Shadows.shadowOf(home.widgetHost).setAppWidgetIdToAllocate(WIDGET_ID);
        ViewGroup picker = WidgetPickerJobTest.openPicker(home);
        Jobs.tap(picker, PKG);
        Jobs.settle();
        Jobs.tap(picker, "Notes widget");
        Jobs.settle();

        // The system asks the user to allow the launcher to bind the widget: allowed
        ShadowActivity shadow = Shadows.shadowOf(home);
        ShadowActivity.IntentForResult bind = shadow.getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.getAction());
        assertEquals(WIDGET_ID, bind.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        Shadows.shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(WIDGET_ID, info.provider);
        shadow.receiveResult(bind.intent, Activity.RESULT_OK, null);
        Jobs.settle();

        // Its configure activity runs; the user is done with it
        ShadowActivity.IntentForResult configure = shadow.getNextStartedActivityForResult();
        assertEquals(info.configure, configure.intent.getComponent());
        shadow.receiveResult(configure.intent, configureResult, null);
        Jobs.settle();
        return home;
    }

    static List<AppWidgetHostView> widgetViews(View view, List<AppWidgetHostView> found) {
        if (view instanceof AppWidgetHostView) {
            found.add((AppWidgetHostView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            widgetViews(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void pickingAWidgetPutsItOnTheHomeScreen() {
        HomeActivity home = addNotesWidget();
        // Back on the home screen, which shows the widget
        List<AppWidgetHostView> shown = widgetViews(home.findViewById(R.id.home_list), new ArrayList<>());
        assertEquals(1, shown.size());
        assertEquals(WIDGET_ID, shown.get(0).getAppWidgetId());

        // and over a restart: the launcher started again shows it again
        Jobs.settle();
        home = null;
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        RuntimeEnvironment.getApplication().onCreate();
        HomeActivity again = Jobs.startHome().get();
        shown = widgetViews(again.findViewById(R.id.home_list), new ArrayList<>());
        assertEquals(1, shown.size());
        assertEquals(WIDGET_ID, shown.get(0).getAppWidgetId());
    }

    @Test
    public void leavingTheConfigureScreenAddsNoWidget() {
        HomeActivity home = addNotesWidget(Activity.RESULT_CANCELED);
        assertTrue(widgetViews(home.findViewById(R.id.home_list), new ArrayList<>()).isEmpty());
        // nor keeps it
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("DataBase").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor row = db.rawQuery("SELECT widget_id FROM Widget WHERE package_name = ?", new String[]{PKG})) {
            assertEquals(0, row.getCount());
        } finally {
            db.close();
        }
    }
}

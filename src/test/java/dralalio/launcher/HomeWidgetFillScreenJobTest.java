package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A home widget set to fill the screen in an older version (its row's alignment 1), and the widget stack's
 * fill-screen setting never set: at the next start (HomeWidgetLoader) the setting is on, so the widget stack
 * fills the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, shadows = WidgetAddJobTest.ConfigureHost.class)
public class HomeWidgetFillScreenJobTest {
    static final String KEY = "dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aWidgetSetToFillTheScreenCarriesOverToTheWidgetStack() {
        WidgetAddJobTest.addNotesWidget();
        Jobs.settle();
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0);
        assertFalse(prefs.getBoolean(KEY, false));

        // the widget's row as an older version left it: set to fill the screen
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("DataBase").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try {
            db.execSQL("UPDATE Widget SET alignment = 1");
        } finally {
            db.close();
        }

        // the launcher started again: the widget stack fills the screen
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        RuntimeEnvironment.getApplication().onCreate();
        Jobs.startHome().get();
        Jobs.settle();
        assertTrue(prefs.getBoolean(KEY, false));
    }
}

package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.sqlite.db.SupportSQLiteStatement;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The search field's "/dumpusageinternal" command: its "Usage" dialog lists the app-usage samples of the last
 * 24 hours (LoadEntryTask reads them from table Oc), each with its item and duration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class DumpUsageCommandJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void dumpListsTheDaysSamples() {
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();
        View screen = activity.getWindow().getDecorView();

        Database database = (Database) app.launcher.KoinContainer.get().rootScope.get(null,
                app.launcher.ClassKeys.of(Database.class), null);
        SupportSQLiteStatement insert = database.getOpenHelper().getWritableDatabase().compileStatement(
                "INSERT INTO Oc (date, time_zone_offset, duration, flags, item_id, item_type) VALUES (?, 0, 4200, 0, 77, 1)");
        insert.bindLong(1, System.currentTimeMillis() - 3_600_000L);
        insert.executeInsert();

        EditText search = activity.findViewById(R.id.toolbar_text);
        search.requestFocus();
        search.setText("/dumpusageinternal");
        Jobs.settle();
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();

        String texts = Jobs.texts(screen).toString();
        assertTrue(texts, texts.contains("1 samples"));
        assertTrue(texts, texts.contains("item 77/1 4200 ms"));
    }
}

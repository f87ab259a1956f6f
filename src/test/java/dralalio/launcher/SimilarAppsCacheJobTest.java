package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The "/showbackendsimilariconsinternal" command typed in the home search shows the backend's similar-apps cache:
 * an app a line, with the similar apps the server marked removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SimilarAppsCacheJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theCommandShowsTheCachedSimilarApps() {
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName()
                + "_preferences", 0).edit().putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();
        // the cache as the server's answer left it: a similar app of the notes app, marked removed (flag 2)
        ((Database) KoinContainer.get().rootScope.get(null, ClassKeys.of(Database.class), null)).getOpenHelper()
                .getWritableDatabase().execSQL("INSERT INTO SimilarApp (similar_app_index, flags, cached_at, "
                        + "original_app_package_name, name) VALUES (0, 2, 0, 'com.example.notes', 'Old Notes')");

        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText("/showbackendsimilariconsinternal");
        Jobs.settle();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();
        List<String> shown = Jobs.texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Similar apps"));
        assertTrue(shown.toString(), String.join("\n", shown).contains("com.example.notes: [Old Notes]"));
    }
}

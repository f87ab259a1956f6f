package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The search field's "/linkinternal" command: its "Add link shortcut" sheet takes a link, and OK stores a shortcut to
 * it (UrlFieldHandler kind 3, OpenUriTask, UriHostResolver: titled with the link's host) among the favorites, and
 * the sheet closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class LinkShortcutCommandJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void typedLinkBecomesAFavorite() {
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();
        View screen = activity.getWindow().getDecorView();

        EditText search = activity.findViewById(R.id.toolbar_text);
        search.requestFocus();
        search.setText("/linkinternal");
        Jobs.settle();
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();

        assertTrue(Jobs.texts(screen).toString(), Jobs.texts(screen).contains("Add link shortcut"));
        EditText field = Jobs.findEditText(activity.findViewById(R.id.content_view_container));
        field.setText("https://notes.example.org/today");
        activity.findViewById(R.id.button_positive).performClick();
        Jobs.settle();

        assertFalse(Jobs.texts(screen).contains("Add link shortcut"));
        assertTrue(Jobs.rows(activity.findViewById(R.id.home_list)).toString(),
                Jobs.rows(activity.findViewById(R.id.home_list)).contains("notes.example.org"));
    }
}

package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The "snoozed" secret command: "/snoozed" on the home search key runs the first commit's ServiceLookupTask, which
 * resolves the notification controller from the container and lists the snoozed notifications in a dialog (none
 * here: no notification listener is connected).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SnoozedCommandJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void snoozedCommandShowsTheSnoozedNotifications() {
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();
        View screen = activity.getWindow().getDecorView();

        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText("/snoozed");
        Jobs.settle();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();

        List<String> texts = new java.util.ArrayList<>(Jobs.texts(screen));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.getWindow() != null) {
            texts.addAll(Jobs.texts(dialog.getWindow().getDecorView()));
        }
        assertTrue(texts.toString(), texts.contains("Snoozed notifications"));
        assertTrue(texts.toString(), texts.contains("No snoozed notifications"));
    }
}

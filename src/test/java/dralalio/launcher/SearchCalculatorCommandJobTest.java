package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Job 5 of the search: an arithmetic query shows the calculator's answer (ExpressionCalculator, the search screen's
 * calculator source), whose tap copies it; a slash command typed in the search field ("/summary") runs, on the
 * search key, as ModelHost.executeCommand runs it (the notification summary screen opens).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SearchCalculatorCommandJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void arithmeticQueryShowsTheAnswerAndSlashSummaryOpensTheSummary() {
        Application application = RuntimeEnvironment.getApplication();
        // the contact source lists no contacts (this device has none) rather than its permission prompt
        org.robolectric.Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        LauncherStartTest.installApp(application, "com.example.notes");
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();

        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText("12*3+4");
        Jobs.settle();

        ViewGroup list = activity.findViewById(R.id.home_list);
        List<String> rows = Jobs.rows(list);
        System.out.println("rows: " + rows + " texts: " + Jobs.texts(list));
        assertEquals(rows.toString(), 1, rows.size());
        assertEquals("= 40", rows.get(0));
        assertTrue(Jobs.texts(list).contains("12*3+4"));
        Jobs.tap(list, "= 40");
        ClipboardManager clipboard = (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("40", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // a query that is no expression has no answer row
        field.setText("notes");
        Jobs.settle();
        rows = Jobs.rows(list);
        assertEquals(rows.toString(), 1, rows.size());
        assertTrue(rows.toString(), rows.get(0).toLowerCase().contains("notes"));

        // "/summary" on the search key: the notification summary screen
        field.setText("/summary");
        Jobs.settle();
        Shadows.shadowOf(application).clearNextStartedActivities();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();
        // (the launcher's own HOME intent, as it leaves the search screen, may come first)
        Intent started = Shadows.shadowOf(application).getNextStartedActivity();
        while (started != null && started.getComponent() == null) {
            started = Shadows.shadowOf(application).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(BatchedNotificationsActivity.class.getName(), started.getComponent().getClassName());
    }
}

package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import dralalio.launcher.ui.PermissionUsageActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The system's "why does this app use calendar" link opens the launcher's privacy dialog for calendar; its OK closes the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class PermissionUsageJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void permissionUsageIntentShowsThePrivacyDialog() {
        Intent intent = new Intent(Intent.ACTION_VIEW_PERMISSION_USAGE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(Intent.EXTRA_PERMISSION_GROUP_NAME, Manifest.permission_group.CALENDAR);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(PermissionUsageActivity.class.getName(), info.activityInfo.name);
        assertEquals(Manifest.permission.START_VIEW_PERMISSION_USAGE, info.activityInfo.permission);

        PermissionUsageActivity page = Robolectric.buildActivity(PermissionUsageActivity.class,
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
        Jobs.settle();
        List<String> shown = new ArrayList<>();
        for (String text : Jobs.texts(page.getWindow().getDecorView())) {
            // the title's words may be joined by no-break spaces
            shown.add(text.replaceAll("[\\s\\u00A0\\u202F]+", " ").trim());
        }
        assertTrue(shown.toString(), shown.contains(page.getString(R.string.dialog_feature_and_privacy_title,
                page.getString(R.string.pref_home_widget_calendar))));
        assertTrue(shown.toString(), shown.contains(page.getString(R.string.permission_details_calendar)));

        Jobs.tap(page.getWindow().getDecorView(), page.getString(R.string.button_okay));
        Jobs.settle();
        assertTrue(page.isFinishing());
    }
}

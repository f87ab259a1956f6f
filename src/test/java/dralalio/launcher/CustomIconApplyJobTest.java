package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Icons, the pick's record: an icon pack's icon picked for an app in its options sheet is applied in one model round
 * (ScheduleIconUploadContinuation, ApplyCustomIconAction): the pick is kept in the custom-icon history (CustomIcon)
 * and named by the app's row, and the custom icon upload (CustomIconUploadWork.OneTime) is queued for eight hours
 * later; Reset records a reset entry naming no icon and clears the app's custom icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomIconApplyJobTest.WorkApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomIconApplyJobTest {
    /** The onboarded launcher, its WorkManager the test one. */
    public static class WorkApplication extends LauncherStartTest.OnboardedApplication {
        @Override
        public void onCreate() {
            WorkManagerTestInitHelper.initializeTestWorkManager(this,
                    new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
            super.onCreate();
        }
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pickIsRecordedAndItsUploadQueued() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(application, AppIconEditJobTest.PKG);
        Jobs.installIconPack(AppIconEditJobTest.PACK);
        Shadows.shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(AppIconEditJobTest.PACK).applicationInfo.nonLocalizedLabel = "Example Icons";
        Shadows.shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(AppIconEditJobTest.PKG).applicationInfo.nonLocalizedLabel = AppIconEditJobTest.NOTES;
        ShadowPackageManager.resources.put(AppIconEditJobTest.PACK, new AppIconEditJobTest.PackResources(application.getResources()));

        HomeActivity activity = Jobs.startHome().get();
        editIcon(activity, DialogInterface.BUTTON_NEGATIVE);
        View packs = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Jobs.tap(packs, "Example Icons");
        Jobs.settle();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        Jobs.settle();

        SupportSQLiteDatabase db = ((Database) app.launcher.KoinContainer.get().rootScope.get(null,
                app.launcher.ClassKeys.of(Database.class), null)).getOpenHelper().getWritableDatabase();
        long pick;
        try (Cursor cursor = db.query("SELECT c.id, c.icon_resource_name, a.custom_icon_id FROM App a JOIN CustomIcon c "
                + "ON c.item_id = a.id AND c.item_type = 0 WHERE a.package_name = ?", new Object[] {AppIconEditJobTest.PKG})) {
            assertTrue(cursor.moveToFirst());
            pick = cursor.getLong(0);
            assertEquals(pick, cursor.getLong(2));
        }
        List<WorkInfo> work = WorkManager.getInstance(application).getWorkInfosForUniqueWork("CustomIconUploadWork.OneTime").get();
        assertEquals(1, work.size());
        // eight hours off: not run yet
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        editIcon(activity, DialogInterface.BUTTON_NEUTRAL);
        try (Cursor cursor = db.query("SELECT c.icon_resource_name, a.custom_icon_id FROM App a JOIN CustomIcon c "
                + "ON c.item_id = a.id AND c.item_type = 0 WHERE a.package_name = ? AND c.id > ?",
                new Object[] {AppIconEditJobTest.PKG, pick})) {
            assertTrue(cursor.moveToFirst());
            assertTrue(cursor.isNull(0));
            assertTrue(cursor.isNull(1));
        }
    }

    /** The notes app's options sheet, Advanced, "Edit icon or name", then the edit dialog's {@code button}. */
    private static void editIcon(HomeActivity activity, int button) {
        ViewGroup list = Jobs.openAllApps(activity);
        assertTrue(Jobs.row(list, AppIconEditJobTest.NOTES).performLongClick());
        Jobs.settle();
        View options = activity.findViewById(R.id.item_options_list);
        if (Jobs.texts(options).contains(activity.getString(R.string.pref_advanced))) {
            Jobs.tap(options, activity.getString(R.string.pref_advanced));
            Jobs.settle();
        }
        Jobs.tap(options, activity.getString(R.string.app_options_edit_icon_or_name));
        Jobs.settle();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
        Jobs.settle();
    }
}

package dralalio.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Process;
import android.os.UserManager;
import android.view.ViewGroup;
import android.widget.EditText;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.ShortcutEntity;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Deep shortcuts' changes: while the launcher was not running, an app published a shortcut. At the start, the
 * later look of ShortcutInitializer (its shortcuts were imported before) runs the first commit's
 * ShortcutChangeCollector, which sets the stored shortcuts against LauncherApps' and reports the app's package as
 * changed; its stored shortcuts are brought up to date and the all-apps list shows the new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShortcutChangesJobTest.ChangedApplication.class, shadows = PinShortcutJobTest.PinnedShortcuts.class)
public class ShortcutChangesJobTest {
    static final String APP = "com.example.notes";

    /** An onboarded install whose shortcuts were imported, started after the notes app published "New note". */
    public static class ChangedApplication extends LauncherStartTest.OnboardedApplication {
        @Override
        public void onCreate() {
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                    .putBoolean("dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", true)
                    .putBoolean("KEY_TOOLBAR", true).commit();
            LauncherStartTest.installApp(this, APP);
            Shadows.shadowOf(getSystemService(LauncherApps.class)).setHasShortcutHostPermission(true);
            Shadows.shadowOf(getSystemService(LauncherApps.class)).addDynamicShortcut(new ShortcutInfo.Builder(new ContextWrapper(this) {
                @Override
                public String getPackageName() {
                    return APP;
                }
            }, "new_note").setShortLabel("New note").setIntent(new Intent(Intent.ACTION_VIEW).setPackage(APP)).build());
            super.onCreate();
        }
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aShortcutPublishedWhileAwayIsStoredAndListed() throws InterruptedException {
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = Jobs.openAllApps(activity);
        Jobs.settle();
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains("New note"));
        // the stored deep shortcuts hold it now
        Database db = (Database) KoinContainer.get().rootScope.get(null, ClassKeys.of(Database.class), null);
        long user = list.getContext().getSystemService(UserManager.class).getSerialNumberForUser(Process.myUserHandle());
        ShortcutEntity[] stored = new ShortcutEntity[1];
        Thread read = new Thread(() -> stored[0] = db.shortcutDao().getShortcut(user, APP, "new_note"));
        read.start();
        read.join();
        assertNotNull(stored[0]);

        // a search for its name's capital "N" (matched against the names items are indexed by) finds it
        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText("N");
        Jobs.settle();
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains("New note"));
    }
}

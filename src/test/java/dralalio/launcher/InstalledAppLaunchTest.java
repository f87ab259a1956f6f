package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Process;

import app.launcher.AppListRow;
import app.launcher.AppSearchPresenter;
import app.launcher.ClassKeys;
import app.launcher.DatabaseHolder;
import app.launcher.IconRequest;
import app.launcher.KoinContainer;
import app.launcher.ScrollbarSection;
import app.launcher.SyncScope;
import dralalio.launcher.ui.HomeActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/** An app installed on the device shows in the launcher's all-apps list and starts from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = InstalledAppLaunchTest.WithAppApplication.class)
public class InstalledAppLaunchTest {
    static final String PKG = "com.example.notes";
    static final String CLS = "com.example.notes.MainActivity";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The onboarded launcher on a device where one launchable app was installed before it started. */
    public static class WithAppApplication extends LauncherStartTest.OnboardedApplication {
        @Override
        public void onCreate() {
            ApplicationInfo app = new ApplicationInfo();
            app.packageName = PKG;
            app.flags = ApplicationInfo.FLAG_INSTALLED;
            ActivityInfo activity = new ActivityInfo();
            activity.packageName = PKG;
            activity.name = CLS;
            activity.applicationInfo = app;
            activity.exported = true;
            PackageInfo pkg = new PackageInfo();
            pkg.packageName = PKG;
            pkg.applicationInfo = app;
            ShadowPackageManager pm = Shadows.shadowOf(getPackageManager());
            pm.installPackage(pkg);
            pm.addOrUpdateActivity(activity);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(new ComponentName(PKG, CLS), filter);
            LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                    ReflectionHelpers.ClassParameter.from(Context.class, this),
                    ReflectionHelpers.ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(
                            activity, new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle())));
            ShadowLauncherApps launcherApps = Shadow.extract(getSystemService(LauncherApps.class));
            launcherApps.addActivity(Process.myUserHandle(), info);
            launcherApps.addApplicationInfo(Process.myUserHandle(), PKG, app);
            super.onCreate();
        }
    }

    @Test
    public void installedAppIsListedAndStartsFromTheAllAppsList() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        DatabaseHolder model = (DatabaseHolder) KoinContainer.get().rootScope.get(null, ClassKeys.of(DatabaseHolder.class), null);
        AppSearchPresenter allApps = ((SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null)).searchPresenter;
        SyncScope screens = allApps.getItemsProvider();

        // the start-up scan of the installed apps files the app in the model; the all-apps list loads it anew
        AppListRow row = waitFor(() -> {
            for (Object item : allApps.items) {
                if (item instanceof AppListRow && PKG.equals(((AppListRow) item).secondArg.owner.packageName)) {
                    return (AppListRow) item;
                }
            }
            return null;
        });
        assertNotNull(row);
        boolean inModel = false;
        for (Object item : model.getWorkspaceList()) {
            inModel |= PKG.equals(((IconRequest) item).owner.packageName);
        }
        assertTrue(inModel);
        assertTrue(allApps.loadSearchItems().contains(row.secondArg));
        // the alphabet scrollbar has the app's letter, at the app's row
        boolean letter = false;
        for (Object section : allApps.getSectionState().getSections()) {
            ScrollbarSection entry = (ScrollbarSection) section;
            letter |= entry.key == row.getKey() && entry.position == allApps.items.indexOf(row);
        }
        assertTrue(letter);

        // a tap on the app's row starts its launcher activity
        row.onItemAction(screens.itemAdapter.getImageOptions(), null, activity.findViewById(R.id.home_list));
        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName(PKG, CLS), started.getComponent());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Lets the main looper and the background work run (up to 10 s) until {@code value} has an answer. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(100);
        }
        return null;
    }
}

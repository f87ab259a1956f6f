package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Starts the launcher as a device would: the manifest's Application, then the HOME intent. */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {

    /** Each test starts the app anew in this one JVM: its container (Koin's global one) goes with the test. */
    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void homeIntentStartsHomeActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LauncherApplication);
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(home, 0);
        assertEquals(HomeActivity.class.getName(), info.activityInfo.name);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        View root = activity.findViewById(R.id.home_root);
        assertTrue(root.isShown());
        // a fresh install: the first-start screen shows over the home screen
        org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(activity.findViewById(R.id.button_positive).isShown());
        print(activity.findViewById(android.R.id.content), "");
    }

    /** The launcher as it starts once the first-start screen was done (onboarding shown, kept in the settings). */
    public static class OnboardedApplication extends LauncherApplication {
        @Override
        public void onCreate() {
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                    .putBoolean("dralalio.launcher.key.ONBOARDING_SHOWN", true).commit();
            super.onCreate();
        }
    }

    @Test
    @Config(application = OnboardedApplication.class)
    public void homeScreenShowsItsRowsOnceOnboarded() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        View list = activity.findViewById(R.id.home_list);
        print(list, "");
        // the at-a-glance row (clock and date) and the tips card of a new install
        assertTrue(((ViewGroup) list).getChildCount() >= 2);
        assertTrue(((TextView) list.findViewById(R.id.clock)).getText().length() > 0);
        assertEquals(activity.getString(R.string.onboarding_bundle),
                ((TextView) list.findViewById(R.id.header_text_view)).getText().toString());
    }

    @Test
    @Config(application = OnboardedApplication.class)
    public void tipsCardGivesWayToItsTips() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        ViewGroup list = activity.findViewById(R.id.home_list);
        // "Show me how" on the tips card of a new install: the card goes, its tips come a moment later
        list.getChildAt(1).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MINUTES);
        print(list, "");
        java.util.List<String> headers = new java.util.ArrayList<>();
        for (int i = 1; i < list.getChildCount(); i++) {
            headers.add(((TextView) list.getChildAt(i).findViewById(R.id.header_text_view)).getText().toString());
        }
        assertTrue(headers.size() >= 2);
        assertTrue(!headers.contains(activity.getString(R.string.onboarding_bundle)));
        assertTrue(headers.contains(activity.getString(R.string.familiarize_onboarding_message)));
    }

    @Test
    public void homeScreenIsMadeAnewWhenAChangeAsksForIt() {
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = Robolectric.buildActivity(
                HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        HomeActivity before = controller.get();
        app.launcher.ActivityLauncher launcher = (app.launcher.ActivityLauncher) app.launcher.KoinContainer.get().rootScope
                .get(null, app.launcher.ClassKeys.of(app.launcher.ActivityLauncher.class), null);
        // what a theme or font change does: the running home activity is recreated
        launcher.dispatchEvent(kotlinx.coroutines.GlobalScope.INSTANCE);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        HomeActivity after = launcher.lifecycleCallbacks.currentActivityRef().get();
        assertTrue(before.isDestroyed());
        assertTrue(after != before && after.findViewById(R.id.home_list).isShown());
    }

    /** Installs a launchable app, its activity {@code packageName}.Main in the device owner's profile, as the app scan finds it. */
    static void installApp(android.app.Application application, String packageName) {
        installApp(application, packageName, android.os.Process.myUserHandle());
    }

    /** Installs the app in the profile of {@code user} (a work profile's apps are the launcher's under another user). */
    static void installApp(android.app.Application application, String packageName, android.os.UserHandle user) {
        android.content.pm.ActivityInfo info = org.robolectric.Shadows.shadowOf(application.getPackageManager())
                .addActivityIfNotPresent(new android.content.ComponentName(packageName, packageName + ".Main"));
        org.robolectric.Shadows.shadowOf(application.getSystemService(android.content.pm.LauncherApps.class)).addActivity(
                user, org.robolectric.util.ReflectionHelpers.callConstructor(
                        android.content.pm.LauncherActivityInfo.class,
                        org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Context.class, application),
                        org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.pm.LauncherActivityInfoInternal.class,
                                new android.content.pm.LauncherActivityInfoInternal(info,
                                        new android.content.pm.IncrementalStatesInfo(false, 1f, 0L), user))));
    }

    /** Prints what the home screen shows, one view a line. */
    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

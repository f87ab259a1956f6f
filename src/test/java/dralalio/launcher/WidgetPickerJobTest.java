package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

import app.launcher.ClassKeys;
import app.launcher.FolderDestination;
import app.launcher.KoinContainer;
import app.launcher.NavigationPage;
import app.launcher.NavigationState;
import app.launcher.SyncScope;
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
 * Widgets, job 1: adding a widget opens the widget picker (WidgetSuggestionSection), which lists the apps whose
 * widgets are installed, the suggested one (AppUsageRankingJob's weights) under "Suggestions"; a tap on an app's
 * row shows its widgets' previews (WidgetPreviewBinder).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class WidgetPickerJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Installs an app with one widget provider labelled {@code label} (Robolectric's AppWidgetManager lists it). */
    static AppWidgetProviderInfo installWidget(Application app, String pkg, String label) {
        LauncherStartTest.installApp(app, pkg);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(pkg, pkg + ".Widget");
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = pkg;
        info.providerInfo.name = pkg + ".Widget";
        info.providerInfo.nonLocalizedLabel = label;
        info.providerInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.providerInfo.applicationInfo.packageName = pkg;
        info.providerInfo.applicationInfo.uid = android.os.Process.myUid();
        info.minWidth = 180;
        info.minHeight = 110;
        Shadows.shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvidersForProfile(android.os.Process.myUserHandle(), info);
        Shadows.shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(info);
        return info;
    }

    /** The home screen's add-widget request: the navigation state's widget picker page. */
    static ViewGroup openPicker(HomeActivity home) {
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        NavigationState state = screens.state;
        screens.setState(new NavigationState(null, new NavigationPage(FolderDestination.WIDGET_PREVIEW), state.sentinel, state.extras));
        Jobs.settle();
        return home.findViewById(R.id.home_list);
    }

    @Test
    public void addingAWidgetListsTheInstalledWidgets() {
        Application app = RuntimeEnvironment.getApplication();
        installWidget(app, "com.google.android.deskclock", "Clock widget");
        installWidget(app, "com.example.notes", "Notes widget");
        HomeActivity home = Jobs.startHome().get();

        ViewGroup picker = openPicker(home);
        List<String> shown = Jobs.texts(picker);
        System.out.println("picker: " + shown);
        // The suggested app (a clock) under its header first, then every app with widgets
        assertTrue(shown.toString(), shown.indexOf(home.getString(R.string.add_favorites_suggestions_title)) >= 0);
        assertTrue(shown.toString(), shown.contains("com.example.notes"));
        assertTrue(shown.toString(), shown.indexOf("com.google.android.deskclock") < shown.indexOf("com.example.notes"));
        assertFalse(shown.toString(), shown.contains("Notes widget"));

        // A tap on an app's row shows its widgets' previews
        Jobs.tap(picker, "com.example.notes");
        Jobs.settle();
        shown = Jobs.texts(picker);
        System.out.println("picker: " + shown);
        assertTrue(shown.toString(), shown.contains("Notes widget"));
        // Its preview image is the bitmap LoadWidgetPreviewLambda loaded
        android.widget.ImageView preview = picker.findViewById(R.id.preview_image);
        assertTrue(String.valueOf(preview), preview != null && preview.getDrawable() instanceof app.launcher.BitmapDrawableWrapper);
    }
}

package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.AppSelectionPresenter;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.ShortcutPreviewEvent;
import app.launcher.ShortcutPreviewHost;
import app.launcher.SyncScope;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The favorites editor's "Add shortcut" row opens the shortcut picker (the first commit's ShortcutPreviewFragment):
 * its load (LoadShortcuts) lists the app that offers a shortcut config activity, and a tap on the app's row opens
 * its shortcut (the config activity's row) below it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h1000dp")
public class ShortcutPickerJobTest {
    static final String APP = "com.example.dialer";
    static final ComponentName CONFIG = new ComponentName(APP, APP + ".CreateShortcut");

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void addShortcutListsTheAppsShortcuts() {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, APP);
        UserHandle user = Process.myUserHandle();
        ActivityInfo config = Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(CONFIG);
        Shadows.shadowOf(app.getSystemService(LauncherApps.class)).addShortcutConfigActivity(user,
                ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                        ReflectionHelpers.ClassParameter.from(android.content.Context.class, app),
                        ReflectionHelpers.ClassParameter.from(android.content.pm.LauncherActivityInfoInternal.class,
                                new android.content.pm.LauncherActivityInfoInternal(config,
                                        new android.content.pm.IncrementalStatesInfo(false, 1f, 0L), user))));
        HomeActivity activity = Jobs.startHome().get();

        // the app as a favorite, whose options open the favorites editor
        assertTrue(Jobs.row(Jobs.openAllApps(activity), APP).performLongClick());
        Jobs.settle();
        optionsRow(activity, R.string.app_options_favorite).performClick();
        Jobs.settle();
        activity.onBackPressed();
        Jobs.settle();
        ViewGroup home = activity.findViewById(R.id.home_list);
        assertTrue(Jobs.row(home, APP).performLongClick());
        Jobs.settle();
        optionsRow(activity, R.string.app_options_edit_favorites).performClick();
        Jobs.settle();
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof AppSelectionPresenter);

        // the editor's "Add shortcut" row opens the picker, which lists the app
        String add = activity.getString(R.string.pref_add_shortcut);
        RecyclerViewScroll.untilShown(home, add);
        Jobs.tap(home, add);
        Jobs.settle();
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof ShortcutPreviewHost);
        assertTrue(Jobs.texts(home).toString(), Jobs.texts(home).contains(APP));

        // the app's row (the list's bound one) opens its shortcut below it
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) home;
        View appRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (Jobs.textView(child, APP) != null
                    && list.getChildAdapterPosition(child) != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                appRow = child;
            }
        }
        assertTrue(Jobs.texts(home).toString(), appRow != null);
        assertEquals(0, configRows(screens.currentScreen.getItems()).size());
        appRow.performClick();
        Jobs.settle();
        List<ShortcutPreviewEvent> shortcuts = configRows(screens.currentScreen.getItems());
        assertEquals(1, shortcuts.size());
        assertEquals(CONFIG, shortcuts.get(0).shortcut.getComponentName());
        assertEquals(Jobs.texts(home).toString(), 2, Jobs.texts(home).size());
    }

    /** The picker's rows of config activities (an open app's shortcuts). */
    private static List<ShortcutPreviewEvent> configRows(List<?> items) {
        List<ShortcutPreviewEvent> rows = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof ShortcutPreviewEvent) rows.add((ShortcutPreviewEvent) item);
        }
        return rows;
    }

    private static View optionsRow(HomeActivity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.item_options_list).findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return (View) found.get(0).getParent();
    }

    /** Scrolls a list until a row showing the text is laid out. */
    static final class RecyclerViewScroll {
        static void untilShown(ViewGroup list, String text) {
            androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) list;
            for (int i = 0; i < recycler.getAdapter().getItemCount() && !Jobs.texts(list).contains(text); i++) {
                recycler.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(Jobs.texts(list).toString(), Jobs.texts(list).contains(text));
        }
    }
}

package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import app.launcher.AppSelectionPresenter;
import app.launcher.ClassKeys;
import app.launcher.ImageItem;
import app.launcher.KoinContainer;
import app.launcher.SyncScope;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * "Edit favorites" in a favorite's options sheet (a long press on its row on the home screen) opens the favorites'
 * editor: a favorite dragged over another takes its place, one unticked leaves, and back on the home screen its
 * list follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h1000dp")
public class EditFavoritesJobTest {
    static final String[] APPS = {"com.example.alpha", "com.example.beta", "com.example.gamma"};

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void editFavoritesReordersAndRemovesThem() {
        for (String app : APPS) {
            LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), app);
        }
        HomeActivity activity = Jobs.startHome().get();
        for (String app : APPS) {
            assertTrue(Jobs.row(Jobs.openAllApps(activity), app).performLongClick());
            Jobs.settle();
            optionsRow(activity, R.string.app_options_favorite).performClick();
            Jobs.settle();
            activity.onBackPressed();
            Jobs.settle();
        }
        ViewGroup home = activity.findViewById(R.id.home_list);
        assertTrue(Jobs.rows(home).toString(), Jobs.rows(home).containsAll(java.util.Arrays.asList(APPS)));

        // a favorite's options: Edit favorites opens the editor, the favorites ticked in their order
        assertTrue(Jobs.row(home, APPS[0]).performLongClick());
        Jobs.settle();
        optionsRow(activity, R.string.app_options_edit_favorites).performClick();
        Jobs.settle();
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        AppSelectionPresenter editor = (AppSelectionPresenter) screens.currentScreen;
        assertEquals(java.util.Arrays.asList(APPS), labels(editor.selectedApps));

        // beta dragged over alpha, gamma unticked
        assertTrue(editor.canMove(indexOf(editor, APPS[1]), indexOf(editor, APPS[0])));
        Jobs.tap(home, APPS[2]);
        Jobs.settle();
        activity.onBackPressed();
        Jobs.settle();

        List<String> rows = Jobs.rows(home);
        assertTrue(rows.toString(), rows.indexOf(APPS[1]) >= 0 && rows.indexOf(APPS[1]) < rows.indexOf(APPS[0]));
        assertTrue(rows.toString(), !rows.contains(APPS[2]));
    }

    private static View optionsRow(HomeActivity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.item_options_list).findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return (View) found.get(0).getParent();
    }

    private static int indexOf(AppSelectionPresenter editor, String label) {
        List<?> items = editor.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ImageItem && label.equals(((ImageItem) items.get(i)).secondArg.label)) return i;
        }
        throw new AssertionError("no row " + label);
    }

    private static List<String> labels(List<?> requests) {
        List<String> labels = new ArrayList<>();
        for (Object request : requests) {
            labels.add(((app.launcher.IconRequest) request).label);
        }
        return labels;
    }
}

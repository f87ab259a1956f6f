package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.DialogSheetAdapter;
import app.launcher.ItemState;
import dralalio.launcher.settings.SettingsActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The look screen's Icon shape row opens the shape sheet (a list sheet): its rows are at rest as the sheet is made,
 * 150 ms later they enter again through the sheet's enter animation (ShowAnimatingInCoroutine.kt; the adapter is
 * ANIMATING_IN meanwhile), and once it has played they are shown at rest (DEFAULT) with the shapes in them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SheetRowsEnterJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void sheetRowsEnterThenRest() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        View decor = settings.getWindow().getDecorView();
        Jobs.tap(decor, settings.getString(R.string.pref_category_look));
        Jobs.settle();
        Jobs.tap(decor, settings.getString(R.string.icon_shape));
        RecyclerView list = null;
        for (int i = 0; i < 500 && list == null; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            list = sheetList(decor);
        }
        assertNotNull("no list sheet", list);
        DialogSheetAdapter rows = (DialogSheetAdapter) list.getAdapter();
        assertEquals(ItemState.DEFAULT, rows.state);

        // the enter animation runs: the rows come in from transparent, their icons held back meanwhile (the main
        // thread's tasks one at a time, as the animation's frames can be many to a step of the clock)
        ShadowLooper main = ShadowLooper.shadowMainLooper();
        for (int i = 0; i < 10000 && rows.state != ItemState.ANIMATING_IN; i++) {
            main.runOneTask();
        }
        assertEquals(ItemState.ANIMATING_IN, rows.state);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue("alpha " + list.getAlpha(), list.getAlpha() < 1f);

        Jobs.settle();
        assertEquals(ItemState.DEFAULT, rows.state);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1f, list.getAlpha(), 0f);
        assertEquals(0f, list.getTranslationY(), 0f);
        assertTrue(Jobs.texts(decor).toString(), Jobs.texts(decor).contains(settings.getString(R.string.icon_shape_circle)));
    }

    /** The list of the list sheet on screen under {@code root}, or null. */
    private static RecyclerView sheetList(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof DialogSheetAdapter) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = sheetList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

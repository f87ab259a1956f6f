package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launcher.AlphabetLetter;
import app.launcher.FolderDestination;
import app.launcher.ScrollbarPresenter;
import app.launcher.ScrollbarSection;
import app.launcher.SyncScope;
import dralalio.launcher.scrollbar.ScrollbarView;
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
 * The all-apps list through the alphabet scrollbar: a touch on a letter shows the all-apps list at that letter's
 * apps, the finger moves from letter to letter, letting go shows the whole list there, and back brings the home
 * screen again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class AlphabetScrollbarJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void touchOnALetterShowsThatLettersApps() {
        Application application = RuntimeEnvironment.getApplication();
        // apps are listed by their labels, here their package names: more than the screen holds, one a letter
        for (String name : new String[]{"alpha.app", "bravo.app", "camera.app", "delta.app", "echo.app", "foxtrot.app",
                "golf.app", "hotel.app", "india.app", "juliet.app", "kilo.app", "maps.app", "zebra.app"}) {
            LauncherStartTest.installApp(application, name);
        }
        HomeActivity activity = Jobs.startHome().get(); // the installed apps go into the launcher's model, the all-apps list and its letters load
        SyncScope screens = activity.getAppRegistry();
        ScrollbarView bar = activity.findViewById(R.id.home_scrollbar);
        ScrollbarPresenter scrollbar = bar.scrollbar;
        assertEquals(FolderDestination.HOME, screens.getTransitionConfig());

        // touch the scrollbar at the edge of the screen, on M
        float x = bar.getWidth() - 10;
        long start = SystemClock.uptimeMillis();
        assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, letterY(scrollbar, "M"), 0)));
        Jobs.settle();
        assertEquals(FolderDestination.ALL, screens.getTransitionConfig());
        assertEquals(List.of("maps.app"), shownRows(activity));

        // on to Z
        activity.dispatchTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_MOVE, x, letterY(scrollbar, "Z"), 0));
        Jobs.settle();
        assertEquals(List.of("zebra.app"), shownRows(activity));

        // letting go: the whole list, at Z's apps
        activity.dispatchTouchEvent(MotionEvent.obtain(start, start + 200, MotionEvent.ACTION_UP, x, letterY(scrollbar, "Z"), 0));
        Jobs.settle();
        assertEquals(FolderDestination.ALL, screens.getTransitionConfig());
        List<String> rows = shownRows(activity);
        assertTrue(rows.toString(), rows.contains("zebra.app") && rows.size() > 1 && !rows.contains("alpha.app"));

        // back: the home screen
        activity.onBackPressed();
        Jobs.settle();
        assertEquals(FolderDestination.HOME, screens.getTransitionConfig());
        assertTrue(!activity.isFinishing() && !shownRows(activity).contains("zebra.app"));
    }

    /** The height on the screen of the scrollbar's letter {@code letter}. */
    private static float letterY(ScrollbarPresenter scrollbar, String letter) {
        RectF track = scrollbar.trackRect;
        for (int i = 0; i < scrollbar.sections.size(); i++) {
            Object key = ((ScrollbarSection) scrollbar.sections.get(i)).key;
            if (key instanceof AlphabetLetter && letter.equalsIgnoreCase(((AlphabetLetter) key).letterString)) {
                return track.top + track.height() / scrollbar.sections.size() * (i + 0.5f);
            }
        }
        throw new AssertionError("no letter " + letter + " on the scrollbar");
    }

    /** The titles of the home list's rows that show now. */
    private static List<String> shownRows(HomeActivity activity) {
        ViewGroup list = activity.findViewById(R.id.home_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.header_text_view);
            if (header != null && row.getVisibility() == View.VISIBLE) {
                rows.add(header.getText().toString());
            }
        }
        return rows;
    }

}

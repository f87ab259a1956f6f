package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.ViewGroup;

import java.util.Collections;

import app.launcher.ClassKeys;
import app.launcher.GestureExcludeManager;
import app.launcher.GestureExcludeView;
import app.launcher.KoinContainer;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home screen holds a GestureExcludeView: the areas the launcher's gesture-exclusion state (GestureExcludeManager)
 * names are handed to the system as the view's gesture exclusion areas, anew when they change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class GestureExclusionJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void excludedAreasReachTheSystem() {
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup root = activity.findViewById(R.id.home_root);
        assertTrue(root.getChildAt(0) instanceof GestureExcludeView);
        GestureExcludeView view = (GestureExcludeView) root.getChildAt(0);

        GestureExcludeManager state = (GestureExcludeManager) KoinContainer.get().rootScope.get(null, ClassKeys.of(GestureExcludeManager.class), null);
        Rect edge = new Rect(0, 200, 40, 600);
        state.excludes.setValue(Collections.singletonList(edge));
        Jobs.settle();
        assertEquals(Collections.singletonList(edge), view.getSystemGestureExclusionRects());
    }
}

package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.Collections;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.LayoutInfoUpdater;
import app.launcher.Marker20;
import app.launcher.ThemeHolder;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * While the home activity is started it follows its window's layout reports (ActivityComponentJob's listener on the
 * window's tracker): a report with a fold sets the fold state; while the activity is stopped reports are not
 * followed, and on its next start the last report is taken in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class FoldStateJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void foldReportsReachTheFoldStateWhileStarted() {
        ActivityController<HomeActivity> home = Jobs.startHome();
        ThemeHolder state = (ThemeHolder) KoinContainer.get().rootScope.get(null, ClassKeys.of(ThemeHolder.class), null);
        assertFalse(state.hasMarker);

        LayoutInfoUpdater.updateLayout(state.getLayoutHost(), new WindowLayoutInfo(Collections.singletonList(new Marker20() {
        })));
        Jobs.settle();
        assertTrue(state.hasMarker);
        assertEquals(1, state.events.size());

        home.pause().stop();
        Jobs.settle();
        LayoutInfoUpdater.updateLayout(state.getLayoutHost(), new WindowLayoutInfo(Collections.emptyList()));
        Jobs.settle();
        assertTrue(state.hasMarker);

        home.start().resume();
        Jobs.settle();
        assertFalse(state.hasMarker);
        assertEquals(2, state.events.size());
    }
}

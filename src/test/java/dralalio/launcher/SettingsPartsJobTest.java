package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import app.launcher.AlphabetScroller;
import app.launcher.AppComponent;
import app.launcher.AppConfig;
import app.launcher.AssistantArgs;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.OffersArgs;
import app.launcher.ProChecker;
import app.launcher.RootArgs;
import app.launcher.ScrollController;
import app.launcher.IconShapeMapper;
import app.launcher.IconStyleProvider;
import dralalio.launcher.ui.HomeActivity;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The container makes the settings root's groups' parts, which the settings activity's view model is built from, and
 * the launcher's icon sizes give the icon-pack previews their style.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SettingsPartsJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static Object get(Class key) {
        return KoinContainer.get().rootScope.get(null, ClassKeys.of(key), null);
    }

    @Test
    public void settingsGroupsPartsAreBound() {
        Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        RootArgs root = (RootArgs) get(RootArgs.class);
        assertSame(get(ScrollController.class), root.alphabetScroller);
        assertSame(root.alphabetScroller, get(AlphabetScroller.class));
        OffersArgs offers = (OffersArgs) get(OffersArgs.class);
        assertNotNull(offers.offersBundle.offers);
        assertNotNull(((AssistantArgs) get(AssistantArgs.class)).assistantHost);
        Calendar june = Calendar.getInstance();
        june.set(2026, Calendar.JUNE, 1);
        assertFalse(((ProChecker) get(ProChecker.class)).isEnabled(june));
        assertNotNull(((IconShapeMapper) get(IconShapeMapper.class)).sizeOption);
        AppComponent icons = (AppComponent) get(AppConfig.class);
        assertSame(icons.getConfig(), ((IconStyleProvider) icons).getIconStyle());
    }
}

package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import dralalio.launcher.settings.SettingsActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The look screen's "Icon shape" row shows the shape sheet; a picked shape is stored and the row says it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class IconShapeJobTest {

    @After
    public void stopContainer() { org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); }
    @Test
    public void pickedIconShapeIsStored() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_category_look));
        Jobs.settle();
        View decor = settings.getWindow().getDecorView();
        // the row says the current shape, the default squircle
        assertTrue(Jobs.texts(decor).toString(), Jobs.texts(decor).contains(settings.getString(R.string.icon_shape_squircle)));
        Jobs.tap(decor, settings.getString(R.string.icon_shape));
        Jobs.settle();
        Jobs.tap(decor, settings.getString(R.string.icon_shape_circle));
        settings.onBackPressed(); // the sheet stays open on a pick (the reshape toggle beside it); it hands the pick on as it closes
        Jobs.settle();
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        assertEquals(2, prefs.getInt("dralalio.launcher.key.ICON_SHAPE", 3));
        // the "Reshape all icons" toggle beside the shapes stays on
        assertTrue(prefs.getBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", true));
        // the row's summary now says the picked shape
        List<String> shown = Jobs.texts(decor);
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.icon_shape_circle)) && !shown.contains(settings.getString(R.string.icon_shape_squircle)));
    }
}

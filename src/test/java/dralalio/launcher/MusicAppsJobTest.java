package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.LauncherSettingsSection;
import app.launcher.SyncScope;
import dralalio.launcher.settings.SettingsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings, Features, Music player: the row reaches the home screen's music section (BluetoothMediaPresenter, made
 * with the home screen), whose Pro gate holds: a free user's row says it comes with Pro, its dialog explains the
 * music section with a single OK, and the music apps list (LauncherSettingsSection) does not open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class MusicAppsJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void musicRowKeepsItsProGate() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);

        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_category_features));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.concatenation_dot, settings.getString(R.string.category_music_v2),
                settings.getString(R.string.niagara_pro)));
        Jobs.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = Jobs.texts(dialog);
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.music_apps_introduction)));
        assertFalse(shown.toString(), shown.contains(settings.getString(R.string.button_cancel)));
        Jobs.tap(dialog, settings.getString(R.string.button_okay));
        Jobs.settle();
        assertFalse(String.valueOf(screens.currentScreen), screens.currentScreen instanceof LauncherSettingsSection);
    }
}

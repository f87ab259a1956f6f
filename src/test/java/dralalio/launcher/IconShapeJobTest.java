package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.SyncScope;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The look screen's "Icon shape" row shows the shape sheet; a picked shape is stored and the row says it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class IconShapeJobTest {

    @After
    public void stopContainer() { org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); }
    @Test
    public void pickedIconShapeIsStored() {
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        HomeActivity home = homeController.get();
        settle();
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        screens.switchScreen(screens.searchPresenter);
        settle();
        tap(home.findViewById(R.id.home_list), home.getString(R.string.assistant_shortcut_settings));
        Intent started = Shadows.shadowOf(home.getApplication()).getNextStartedActivity();
        homeController.pause().stop(); // the settings activity covers the home screen
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        settle();
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_category_look));
        settle();
        View decor = settings.getWindow().getDecorView();
        // the row says the current shape, the default squircle
        assertTrue(texts(decor).toString(), texts(decor).contains(settings.getString(R.string.icon_shape_squircle)));
        tap(decor, settings.getString(R.string.icon_shape));
        settle();
        tap(decor, settings.getString(R.string.icon_shape_circle));
        settings.onBackPressed(); // the sheet stays open on a pick (the reshape toggle beside it); it hands the pick on as it closes
        settle();
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        assertEquals(2, prefs.getInt("dralalio.launcher.key.ICON_SHAPE", 3));
        // the "Reshape all icons" toggle beside the shapes stays on
        assertTrue(prefs.getBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", true));
        // the row's summary now says the picked shape
        List<String> shown = texts(decor);
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.icon_shape_circle)) && !shown.contains(settings.getString(R.string.icon_shape_squircle)));
    }

    /** Clicks the row (the clickable view) that shows {@code text}. */
    private static void tap(View root, String text) {
        View row = textViews(root, new ArrayList<>()).stream().filter(v -> v.getText().toString().equals(text)).findFirst().get();
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    private static List<String> texts(View root) {
        return textViews(root, new ArrayList<>()).stream().map(v -> v.getText().toString()).collect(Collectors.toList());
    }

    private static List<TextView> textViews(View view, List<TextView> found) {
        if (view instanceof TextView && view.isShown()) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            textViews(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private static void settle() {
        for (int i = 0; i < 20; i++) {
            try { Thread.sleep(100); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }
}

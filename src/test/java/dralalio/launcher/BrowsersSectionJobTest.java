package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;

import app.launcher.ClassKeys;
import app.launcher.FeedRepository;
import app.launcher.IconRequest;
import app.launcher.KoinContainer;
import app.launcher.SyncScope;
import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The one app category the first commit builds for a list of apps: BrowsersCategory's "Browsers" section of the
 * launcher button's action picker, where the installed Google search app is listed under its own header (the code
 * lists it with the browsers without a browser flag).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, shadows = NiagaraButtonJobTest.MainActivityLauncherApps.class)
public class BrowsersSectionJobTest {
    static final String SEARCH = "com.google.android.googlequicksearchbox";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void buttonsActionPickerListsTheBrowsersUnderTheirHeader() {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, SEARCH);
        LauncherStartTest.installApp(app, NiagaraButtonPickerJobTest.OTHER);
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.GOOGLE_BUTTON", true).commit();
        HomeActivity activity = Jobs.startHome().get();
        FloatingActionButton button = activity.findViewById(R.id.home_fab);
        // the button's tap app (the first favorite), whose options hold the action rows
        FeedRepository feeds = (FeedRepository) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeedRepository.class), null);
        for (IconRequest item : ((SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null))
                .searchPresenter.loadSearchItems()) {
            if (item.owner.packageName.equals(NiagaraButtonPickerJobTest.OTHER)) feeds.firstListFeed.add(item);
        }
        Jobs.settle();

        assertTrue(button.performLongClick());
        Jobs.settle();
        Jobs.tap(activity.findViewById(R.id.item_options_list), activity.getString(R.string.app_option_fab_tap_action));
        Jobs.settle();

        List<String> texts = Jobs.texts((ViewGroup) activity.findViewById(R.id.home_list));
        int header = texts.indexOf(activity.getString(R.string.category_browsers));
        assertTrue(String.valueOf(texts), header >= 0);
        int search = texts.indexOf(SEARCH);
        assertTrue(String.valueOf(texts), search > header);
    }
}

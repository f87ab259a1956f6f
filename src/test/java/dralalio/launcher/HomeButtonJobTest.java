package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Home pressed while the all-apps list shows brings the home screen back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class HomeButtonJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void homeBringsTheHomeScreenBack() {
        LauncherStartTest.installApp(org.robolectric.RuntimeEnvironment.getApplication(), "com.example.notes");
        ActivityController<HomeActivity> home = Jobs.startHome();
        ViewGroup list = home.get().findViewById(R.id.home_list);
        List<String> homeRows = Jobs.rows(list);
        assertNotEquals(homeRows, Jobs.rows(Jobs.openAllApps(home.get())));

        // Home: the system hands the running home activity the HOME intent again
        home.newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        Jobs.settle();
        assertEquals(homeRows, Jobs.rows(list));
    }
}

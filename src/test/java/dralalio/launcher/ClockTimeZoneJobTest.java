package dralalio.launcher;

import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.ui.HomeActivity;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The at-a-glance clock follows a change of the time zone (the system's TIMEZONE_CHANGED broadcast). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ClockTimeZoneJobTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void stopContainer() {
        TimeZone.setDefault(zone);
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void clockShowsTheTimeOfTheNewZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = activity.findViewById(R.id.home_list);
        String before = ((TextView) list.findViewById(R.id.clock)).getText().toString();

        // the device moves to a zone five and a half hours on
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        activity.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Asia/Kolkata"));
        Jobs.settle();
        assertNotEquals(before, ((TextView) list.findViewById(R.id.clock)).getText().toString());
    }
}

package dralalio.launcher.ui;

import android.app.Activity;
import android.os.Bundle;

import dralalio.launcher.R;

/** The HOME activity: shows the home screen. */
public class HomeActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.home_activity);
    }
}

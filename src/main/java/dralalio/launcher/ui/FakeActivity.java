package dralalio.launcher.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * A second home activity, disabled in the manifest. LauncherDefaultManager enables it for a moment and
 * starts the home intent: with two home activities the system asks which home app to use. Should it
 * ever be started itself, it closes at once.
 */
public final class FakeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

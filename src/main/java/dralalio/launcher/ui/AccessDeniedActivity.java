package dralalio.launcher.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.launcher.AccessDeniedLoaderJob;
import app.launcher.CoroutineBuilders;
import dralalio.launcher.R;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Where a refused session ends: the account server no longer accepts this device's session token (AlarmSyncable's
 * sync drops it and starts this activity). It says so, and its loader job ({@link AccessDeniedLoaderJob}) has the
 * e-mail sign-in flow remind the user to sign in again by the link in their inbox where no notification does.
 */
public final class AccessDeniedActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_denied_activity);
        AccessDeniedLoaderJob job = new AccessDeniedLoaderJob(this);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                (Function2) (scope, continuation) -> job.invoke((Continuation) continuation), 3);
    }
}

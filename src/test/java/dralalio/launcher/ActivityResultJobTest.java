package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.launcher.ActivityLauncher;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import dralalio.launcher.ui.HomeActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * An activity started for a result through ActivityLauncher gets its result once the home activity receives it
 * (postAndAwait's pending request, completed by the WidgetActivityResult that ActivityHost.onActivityResult hands on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ActivityResultJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aStartedActivitysResultComesBack() {
        HomeActivity home = Jobs.startHome().get();
        ActivityLauncher launcher = (ActivityLauncher) KoinContainer.get().rootScope
                .get(null, ClassKeys.of(ActivityLauncher.class), null);
        Object[] outcome = new Object[1];
        Continuation<Object> caller = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return Dispatchers.getMain();
            }

            @Override
            public void resumeWith(Object result) {
                outcome[0] = result;
            }
        };
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        Object first = launcher.startActivity(pick, 5404, null, caller);
        if (first != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            outcome[0] = first;
        }
        Jobs.settle();
        ShadowActivity shadow = Shadows.shadowOf(home);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        assertNull(outcome[0]);
        Intent data = new Intent().setData(android.net.Uri.parse("content://fonts/1"));
        shadow.receiveResult(started, Activity.RESULT_OK, data);
        Jobs.settle();
        assertTrue(String.valueOf(outcome[0]), outcome[0] instanceof ActivityResult);
        ActivityResult result = (ActivityResult) outcome[0];
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals("content://fonts/1", result.getData().getDataString());
    }
}

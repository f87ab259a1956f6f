package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The search field's "/referral" command: with the Play Store's install referrer service on the phone, its
 * "Play Referrer API" sheet shows when the install began and the referrer's parameters (ReferrerFetcher,
 * ReferrerConnection, SuspendingContinuation4, InstallReferrerResponseHandler).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class InstallReferrerCommandJobTest {
    private static final String STORE = "com.android.vending";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void referralShowsTheStoresReferrer() {
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        ComponentName service = new ComponentName(STORE, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        installStore(application, service);
        Shadows.shadowOf(application).setComponentNameAndServiceForBindService(service, new StoreReferrerService());
        HomeActivity activity = Jobs.startHome().get();
        View screen = activity.getWindow().getDecorView();

        EditText search = activity.findViewById(R.id.toolbar_text);
        search.requestFocus();
        search.setText("/referral");
        Jobs.settle();
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();

        String texts = Jobs.texts(screen).toString();
        assertTrue(texts, texts.contains("Play Referrer API"));
        assertTrue(texts, texts.contains("ts=1700000000"));
        assertTrue(texts, texts.contains("utm_source=job_test"));
    }

    private static void installStore(Application application, ComponentName service) {
        PackageInfo store = new PackageInfo();
        store.packageName = STORE;
        store.versionCode = 80837300;
        store.setLongVersionCode(80837300L);
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = STORE;
        ServiceInfo info = new ServiceInfo();
        info.packageName = STORE;
        info.name = service.getClassName();
        info.exported = true;
        info.applicationInfo = store.applicationInfo;
        store.services = new ServiceInfo[] {info};
        Shadows.shadowOf(application.getPackageManager()).installPackage(store);
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = info;
        Shadows.shadowOf(application.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service), resolved);
    }

    /** The Play Store's referrer service: it answers with a referrer from a click on an ad. */
    static final class StoreReferrerService extends IGetInstallReferrerService.Stub {
        @Override
        public Bundle c(Bundle request) {
            Bundle answer = new Bundle();
            answer.putString("install_referrer", "utm_source=job_test&utm_medium=cpc");
            answer.putLong("referrer_click_timestamp_seconds", 1699999990L);
            answer.putLong("install_begin_timestamp_seconds", 1700000000L);
            return answer;
        }
    }
}

package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.os.Bundle;
import android.os.UserHandle;
import android.widget.TextView;

import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Pinned shortcuts, job 1: an app asks the launcher to pin one of its shortcuts (the system starts the launcher's
 * CONFIRM_PIN_SHORTCUT screen with a LauncherApps pin request); the screen shows the shortcut, and on okay the
 * request is accepted, the screen closes and the shortcut shows among the favorites on the home screen. Robolectric
 * has no pin requests of its own: the request is the platform's PinItemRequest over a small IPinItemRequest whose
 * accept pins the shortcut as the system does (it is published pinned, and LauncherApps tells the launcher).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, shadows = PinShortcutJobTest.PinnedShortcuts.class)
public class PinShortcutJobTest {
    static final String APP = "com.example.notes";
    static final String LABEL = "New note";

    /** Robolectric's LauncherApps answers dynamic shortcuts only: this one answers pinned ones too, as the system does. */
    @Implements(LauncherApps.class)
    public static class PinnedShortcuts extends ShadowLauncherApps {
        @Implementation
        protected List<ShortcutInfo> getShortcuts(LauncherApps.ShortcutQuery query, UserHandle user) {
            String pkg = ReflectionHelpers.getField(query, "mPackage");
            List<String> ids = ReflectionHelpers.getField(query, "mShortcutIds");
            int flags = ReflectionHelpers.getField(query, "mQueryFlags");
            List<ShortcutInfo> published = ReflectionHelpers.getStaticField(ShadowLauncherApps.class, "shortcuts");
            List<ShortcutInfo> found = new ArrayList<>();
            for (ShortcutInfo info : published) {
                boolean kind = info.isPinned() ? (flags & LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED) != 0
                        : (flags & LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC) != 0;
                if (kind && (pkg == null || pkg.equals(info.getPackage())) && (ids == null || ids.contains(info.getId()))) {
                    found.add(info);
                }
            }
            return found;
        }
    }

    /** The system's side of one pin request. */
    static final class Request extends IPinItemRequest.Stub {
        final ShortcutInfo shortcut;
        boolean accepted;

        Request(ShortcutInfo shortcut) {
            this.shortcut = shortcut;
        }

        @Override
        public boolean isValid() {
            return !accepted;
        }

        @Override
        public boolean accept(Bundle options) {
            accepted = true;
            shortcut.addFlags(ShortcutInfo.FLAG_PINNED);
            Application app = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(app.getSystemService(LauncherApps.class)).addDynamicShortcut(shortcut);
            return true;
        }

        @Override
        public ShortcutInfo getShortcutInfo() {
            return shortcut;
        }

        @Override
        public AppWidgetProviderInfo getAppWidgetProviderInfo() {
            return null;
        }

        @Override
        public Bundle getExtras() {
            return null;
        }
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pinRequestIsConfirmedAndAccepted() {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, APP);
        Shadows.shadowOf(app.getSystemService(LauncherApps.class)).setHasShortcutHostPermission(true);
        ActivityController<HomeActivity> home = Jobs.startHome();
        home.pause().stop();

        // the notes app asks to pin its "New note" shortcut: the system starts the launcher's confirm screen
        ShortcutInfo shortcut = new ShortcutInfo.Builder(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return APP;
            }
        }, "new_note").setShortLabel(LABEL).setIntent(new Intent(Intent.ACTION_VIEW).setPackage(APP)).build();
        Request request = new Request(shortcut);
        Intent intent = new Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT).setPackage(app.getPackageName())
                .putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST,
                        new LauncherApps.PinItemRequest(request, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT));
        ResolveInfo confirm = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(confirm);
        assertEquals(AddItemActivity.class.getName(), confirm.activityInfo.name);
        AddItemActivity add = Robolectric.buildActivity(AddItemActivity.class, intent).setup().get();
        Jobs.settle();

        // the add-to-home-screen dialog shows the shortcut; okay adds it
        assertTrue(Jobs.texts(add.findViewById(android.R.id.content)).toString(),
                Jobs.texts(add.findViewById(android.R.id.content)).contains(LABEL));
        TextView okay = add.findViewById(R.id.button_positive);
        assertEquals(add.getString(R.string.button_okay), okay.getText().toString());
        okay.performClick();
        Jobs.settle();
        assertTrue(request.accepted);
        assertTrue(add.isFinishing());

        // back on the home screen, the shortcut is among the favorites
        home.start().resume();
        Jobs.settle();
        HomeActivity activity = home.get();
        assertTrue(Jobs.rows(activity.findViewById(R.id.home_list)).toString(),
                Jobs.rows(activity.findViewById(R.id.home_list)).contains(LABEL));
    }
}

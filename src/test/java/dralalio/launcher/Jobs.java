package dralalio.launcher;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.launcher.CacheScope;
import app.launcher.ClassKeys;
import app.launcher.FeatureFlags;
import app.launcher.KoinContainer;
import app.launcher.SyncScope;
import app.launcher.TokenClass;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The steps the job tests take as a user would: start the home screen, open the all-apps list or settings, tap a row. */
final class Jobs {
    private Jobs() {
    }

    /** Starts the home activity as the HOME intent does and lets its start-up work finish. */
    static ActivityController<HomeActivity> startHome() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        settle();
        return home;
    }

    /** Switches the home screen to the all-apps list and answers the list's view. */
    static ViewGroup openAllApps(HomeActivity home) {
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        screens.switchScreen(screens.searchPresenter);
        settle();
        return home.findViewById(R.id.home_list);
    }

    /** Opens settings from the all-apps list's "Launcher settings" row, as a device would: settings covers home. */
    static SettingsActivity openSettings(ActivityController<HomeActivity> home) {
        return settingsOf(home).get();
    }

    /** {@link #openSettings}, answering the settings activity's controller (to take it through to its end). */
    static ActivityController<SettingsActivity> settingsOf(ActivityController<HomeActivity> home) {
        tap(openAllApps(home.get()), home.get().getString(R.string.assistant_shortcut_settings));
        Intent started = Shadows.shadowOf(home.get().getApplication()).getNextStartedActivity();
        home.pause().stop();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, started).setup();
        settle();
        return settings;
    }

    /** Installs an icon pack app, labelled "Example Icons" in its theme intent's answer (Nova's, which packs answer). */
    static android.app.Application installIconPack(String pkg) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, pkg);
        android.content.pm.ResolveInfo pack = new android.content.pm.ResolveInfo();
        pack.activityInfo = new android.content.pm.ActivityInfo();
        pack.activityInfo.packageName = pkg;
        pack.activityInfo.name = pkg + ".Main";
        pack.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        pack.activityInfo.applicationInfo.packageName = pkg;
        pack.nonLocalizedLabel = "Example Icons";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("com.novalauncher.THEME"), pack);
        return app;
    }

    /** The titles of the list's rows that show now. */
    static List<String> rows(ViewGroup list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.header_text_view);
            if (header != null && list.getChildAt(i).getVisibility() == View.VISIBLE) rows.add(header.getText().toString());
        }
        return rows;
    }

    /** The list's row titled {@code title}. */
    static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.header_text_view);
            if (header != null && header.getText().toString().equals(title)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title + " in " + rows(list));
    }

    /** A finger's tap on the middle of {@code view}, through the window as a device delivers it. */
    static void fingerTap(android.app.Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Clicks the row (the clickable view) that shows {@code text}. */
    static void tap(View root, String text) {
        View row = null;
        for (TextView view : textViews(root, new ArrayList<>())) {
            if (row == null && view.getText().toString().equals(text)) {
                row = view;
            }
        }
        while (!row.isClickable() && row.getParent() instanceof View) {
            if (row.getParent() instanceof android.widget.AdapterView) {
                // a list's row (a dialog's list of more than three options): the list takes the click
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The text view under {@code root} that shows {@code text}, or null. */
    static TextView textView(View root, String text) {
        for (TextView view : textViews(root, new ArrayList<>())) {
            if (view.getText().toString().equals(text)) return view;
        }
        return null;
    }

    /** The texts shown under {@code root}. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : textViews(root, new ArrayList<>())) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The first text field under {@code view}, or null. */
    static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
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

    /**
     * Taps settings' Pro row and opens the Pro screen it starts, then waits while the launcher's own path takes in a
     * purchase the test marked in the store stand-in (Pro unlocked, or twenty settles without it).
     */
    static ActivityController<PurchaseProActivity> openProAndAwaitPurchase(SettingsActivity settings) {
        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.niagara_pro));
        settle();
        Intent started = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(PurchaseProActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<PurchaseProActivity> pro = Robolectric.buildActivity(PurchaseProActivity.class, started);
        pro.create().start().resume();
        awaitPremium(flags, 20);
        return pro;
    }

    /**
     * Settles while the launcher takes in the purchase the test marked (up to {@code settles} times). Half way, still
     * without Pro and with no verification running, the purchase verification checks the stored purchases again, as
     * its token check does: its start (CacheScope's late registration) may verify the purchases it read before the
     * store's were filed in the instant the filing starts its own, and that cancels the filing's.
     */
    static void awaitPremium(FeatureFlags flags, int settles) {
        CacheScope verification = (CacheScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(TokenClass.class), null);
        // a verification still running or retrying (a slow machine's server call) gets up to three times as long
        for (int i = 0; !flags.isPremium() && (i < settles
                || (i < 3 * settles && verification.getState() != app.launcher.VerificationState.IDLE)); i++) {
            if (i == settles / 2 && verification.getState() == app.launcher.VerificationState.IDLE) {
                try {
                    kotlinx.coroutines.BuildersKt.<kotlin.Unit>runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> verification.checkToken(continuation));
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            settle();
        }
        if (!flags.isPremium()) {
            try {
                Object stored = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> ((app.launcher.PurchaseSyncManager) verification.getPlayClient()).queryAll(continuation));
                throw new AssertionError("Pro not taken in: verification " + verification.getState() + ", stored " + stored,
                        verification.getLastFailure());
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Types {@code command} in the home search field and presses the keyboard's search key. */
    static void command(HomeActivity home, String command) {
        android.widget.EditText field = home.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText(command);
        settle();
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Lets the work on the background dispatchers finish and runs what it posts to the main thread. */
    static void settle() {
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }
}

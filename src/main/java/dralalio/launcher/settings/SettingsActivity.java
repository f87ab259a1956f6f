/*
 * Hosts the launcher's settings screens and swaps between them in place. On creation it applies a
 * theme, builds the preference screen named by the view model's current state, creates a presenter
 * for it and registers itself as the view model's delegate. Later state changes reach
 * onStateChanged, which disposes the old presenter and animates the new one in. Back presses first
 * go back to the presenter's last state before falling back to the parent screen. On creation it
 * may also launch a rate prompt, depending on a remote-config probability.
 */
package dralalio.launcher.settings;

import app.launcher.CoroutineBuilders;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.AnimationInterpolators;
import app.launcher.AppTaskWorker;
import app.launcher.BasePreferenceScreen;
import app.launcher.SettingsScreenState;
import app.launcher.ClassKeys;
import app.launcher.ContactStore;
import app.launcher.CrashReporter;
import app.launcher.ErrorLogger;
import app.launcher.ContextBuilders;
import app.launcher.ActivityHost;
import kotlin.LazyThreadSafetyMode;
import app.launcher.LazyValue;
import androidx.lifecycle.LifecycleOwnerKt;
import app.launcher.SyncScope;
import app.launcher.PreferenceScreen;
import app.launcher.PreferenceScreenBuilder;
import app.launcher.RemoteConfig;
import app.launcher.ReviewPromptManager;
import app.launcher.ScopedViewModel;
import app.launcher.ScopedViewModelDelegate;
import app.launcher.ScreenType;
import app.launcher.SettingsInitializer;
import app.launcher.SettingsJob;
import app.launcher.SettingsOpener;
import app.launcher.SettingsPresenter;
import app.launcher.SettingsProvider;
import app.launcher.SettingsStartJob;
import app.launcher.StateObserver;
import app.launcher.WidgetComponent;

import dralalio.launcher.R;
import dralalio.launcher.theming.ContinuationDispatcher;

import com.rockmods.msg.MyDialog;

public final class SettingsActivity extends ActivityHost implements WidgetComponent,
        StateObserver {

    /**
     * Built once in the constructor from the view-model class key, two providers and a worker;
     * getViewModel reads it through getValue.
     */
    public final ScopedViewModelDelegate viewModelLazy;
    public ViewGroup rootView;
    public SettingsPresenter presenter;
    /**
     * Created once, under a lock, on the first getValue; onCreate casts the result to ContactStore
     * and then uses it as a ReviewPromptManager.
     */
    public final kotlin.Lazy remoteConfig = ContextBuilders.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new SettingsInitializer(this, 26));
    public final kotlin.Lazy sessionProvider = ContextBuilders.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new SettingsInitializer(this, 27));
    public static final SettingsOpener Companion = new SettingsOpener();

    /** Starts the settings (from a page's toolbar action, the widget picker's where it opens settings). */
    public static void start(android.content.Context context, android.view.View view) {
        // Delegates to the companion opener, so callers need no instance.
        Companion.start(context, view);
    }

    public SettingsActivity() {
        SettingsProvider settingsProvider = new SettingsProvider(this, 1);
        SettingsProvider settingsProvider2 = new SettingsProvider(this, 0);
        AppTaskWorker appTaskWorker = new AppTaskWorker(null, 11, this);
        this.viewModelLazy = new ScopedViewModelDelegate(
                ClassKeys.of(ScopedViewModel.class), settingsProvider, settingsProvider2, appTaskWorker);
    }

    public final ScopedViewModel getViewModel() {
        return (ScopedViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish so that these slide resources replace the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    @Override
    public final ViewGroup getRootContainer() {
        ViewGroup viewGroup = this.rootView;
        if (viewGroup != null) {
            return viewGroup;
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        MyDialog.ShowMyMsg(this);
        super.onCreate(bundle);
        // The theme has to be set before setContentView; views inflated afterwards would not pick
        // up the black or normal variant.
        if (((ContinuationDispatcher) getThemeManager()).useBlackAsDarkTheme) {
            setTheme(R.style.SettingsTheme_Black);
        } else {
            setTheme(R.style.SettingsTheme);
        }
        setContentView(R.layout.settings_activity);
        this.rootView = (ViewGroup) findViewById(R.id.root_view);
        View decorView = getWindow().getDecorView();
        // ORs the two layout flags into the existing visibility bits, so flags already set on the
        // decor view are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | 0x500); // SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The screen comes from the view model's state rather than a fresh default, so the
        // activity rebuilds whichever screen the view model last held.
        BasePreferenceScreen screen = getViewModel().currentState;
        PreferenceScreen prefScreen = screen.build(this, new PreferenceScreenBuilder(this));
        SettingsPresenter createPresenter =
                screen.createPresenter(this, new SettingsScreenState(screen, prefScreen));
        this.presenter = createPresenter;
        // Makes this activity the target for state changes that are delivered to onStateChanged;
        // onDestroy clears it again.
        getViewModel().delegate = this;
        ContactStore value = (ContactStore) remoteConfig.getValue();
        SyncScope navigation = getAppRegistry();
        ReviewPromptManager promptManager = (ReviewPromptManager) value;
        if (!promptManager.shouldSkipRatePrompt()) {
            RemoteConfig remoteConfig = promptManager.getRemoteConfig();
            // A missing key leaves doubleValue null and skips the prompt; text that does not parse
            // as a double is logged and also skips it.
            String configValue = remoteConfig.getString("rate_prompt_settings_probability");
            Double doubleValue = null;
            if (configValue != null) {
                try {
                    {
                        String str = configValue;
                        if (str == null) {
                            throw new IllegalArgumentException(
                                    "Value is null, and cannot be converted to the desired type.");
                        }
                        String trimmed = str.trim();
                        try {
                            doubleValue = Double.valueOf(trimmed);
                        } catch (NumberFormatException e2) {
                            throw new IllegalArgumentException(
                                    String.format("[Value: %s] cannot be converted to a %s.",
                                            trimmed, "double"), e2);
                        }
                    }
                } catch (IllegalArgumentException e3) {
                    ErrorLogger.log(e3);
                }
            }
            if (doubleValue != null) {
                double nextFloat = doubleValue;
                // Launches only when p > 0 and a float in [0, 1) is not above p. For example, with
                // p = 0.25 a draw of 0.1 launches and a draw of 0.6 does not. A p of 0 or less
                // never launches, and a p of 1 or more always does.
                if (!(nextFloat <= 0.0d) && !(kotlin.random.Random.Default.nextFloat()
                        > nextFloat)) {
                    // The job runs in the prompt manager's own coroutine scope and receives the
                    // app registry for navigation.
                    CoroutineBuilders.launch(promptManager.getCoroutineScope(), null,
                            new SettingsJob(promptManager, navigation, null), 3);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter is released before the view model is detached.
        SettingsPresenter presenter = this.presenter;
        if (presenter == null) {
            presenter = null;
        }
        presenter.dispose();
        ScopedViewModel viewModel = getViewModel();
        // Clears the delegate only if it still points here, so an observer registered by a later
        // instance stays in place.
        if (Intrinsics.areEqual(viewModel.delegate, this)) {
            viewModel.delegate = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The job runs in the lifecycle scope, which cancels it when this activity is destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                new SettingsStartJob(this, null), 3);
        // On each start, the current presenter's screen is bound again.
        SettingsPresenter presenter = this.presenter;
        if (presenter == null) {
            presenter = null;
        }
        ((BasePreferenceScreen) presenter.stateHolder.screen).bind();
    }

    @Override
    public final void onStateChanged(SettingsScreenState cacheOwner) {
        Object createPresenter;
        SettingsPresenter settingsPresenter = this.presenter;
        if (settingsPresenter == null) {
            settingsPresenter = null;
        }
        // The outgoing presenter is disposed before the new one is built from the incoming state's
        // screen.
        settingsPresenter.dispose();
        SettingsScreenState stateParcelable = cacheOwner;
        createPresenter =
                ((BasePreferenceScreen) stateParcelable.screen).createPresenter(this,
                        stateParcelable);
        createPresenter = (Object) ((SettingsPresenter) createPresenter);
        this.presenter = (SettingsPresenter) createPresenter;
        View view = ((SettingsPresenter) createPresenter).view;
        // The new view starts transparent and slightly shrunk. After 250 ms it fades and scales to
        // full size over 400 ms with deceleration, using a hardware layer while it runs.
        view.setAlpha(0.0f);
        view.setScaleX(0.9345794f);
        view.setScaleY(0.9345794f);
        view.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(250L).setDuration(400L)
                .setInterpolator(AnimationInterpolators.decelerate).withLayer();
    }

    /**
     * Identifies this host as the settings screen type.
     */
    public final ScreenType getScreenType() {
        return ScreenType.SETTINGS;
    }

    @Override
    public final boolean shouldConsumeBackPress() {
        SettingsPresenter settingsPresenter = this.presenter;
        if (settingsPresenter == null) {
            settingsPresenter = null;
        }
        // A non-null last state means there is an earlier screen inside settings to return to.
        SettingsScreenState cacheOwner =
                (SettingsScreenState) settingsPresenter.stateHolder.lastState;
        int i = 0;
        if (cacheOwner == null) {
            i = 0;
        } else {
            SettingsScreenState stateParcelable = cacheOwner;
            // Navigating through the navigator sends the state back to the observer, which swaps
            // presenters as in onStateChanged, and the press is consumed.
            settingsPresenter.navigator.onStateChanged(stateParcelable);
            i = 1;
        }
        if (i != 0) {
            return true;
        }
        // With no earlier state, the registry restores the parent screen and false is returned, so
        // the press is not consumed here.
        getAppRegistry().restoreParentScreen();
        return false;
    }
}

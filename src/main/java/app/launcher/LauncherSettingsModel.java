/*
 * Settings model for the first-start flow. The constructor stores its dependencies and creates
 * change tracking seeded with the start-up enabled state. It also hooks the change provider's
 * callback into the scrolling state and starts a status-polling coroutine. When the flow runs,
 * runFlow builds the first-start dialog from these dependencies.
 */
package app.launcher;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import dralalio.launcher.dialog.DialogManagerImpl;

import android.content.SharedPreferences;

public final class LauncherSettingsModel extends FirstStartState {
    public final AppWidgetsHolder appSettings;
    public final SectionLiveData changeTracker;
    public final AnalyticsTracker configSource;
    public final Dependencies deviceInfoSource;
    public final boolean enabledAtStart;
    public final FlowSource flowSource;
    public final MediaRepository iconRepo;
    public boolean observing;
    public final SharedPreferences sharedPrefs;
    public final RemoteConfig prefsSource;
    public final TileActions scrollStateSource;
    public final SyncScope scrollingState;
    public final DialogHost themeSettings;
    public final TitleConfig viewModel;

    public LauncherSettingsModel(boolean enabledAtStart, LauncherScope scope, SharedPreferences sharedPrefs, RemoteConfig prefsSource, AnalyticsTracker configSource, AppWidgetsHolder appSettings, DialogHost themeSettings, TileActions scrollStateSource, Dependencies deviceInfoSource, TitleConfig viewModel, SyncScope scrollingState, FlowSource flowSource, MediaRepository iconRepo, ChangeProvider changeProvider) {
        this.enabledAtStart = enabledAtStart;
        this.sharedPrefs = sharedPrefs;
        this.prefsSource = prefsSource;
        this.configSource = configSource;
        this.appSettings = appSettings;
        this.themeSettings = themeSettings;
        this.scrollStateSource = scrollStateSource;
        this.deviceInfoSource = deviceInfoSource;
        this.viewModel = viewModel;
        this.scrollingState = scrollingState;
        this.flowSource = flowSource;
        this.iconRepo = iconRepo;
        // Starts from enabledAtStart, so observers see the value that was enabled at start-up
        // before any change arrives.
        this.changeTracker = new SectionLiveData(enabledAtStart);
        // The change provider's callback is wrapped and added before initialized is reset.
        scrollingState.addListener(new CallbackAdapter(changeProvider.callback));
        scrollingState.initialized = false;
        // Launched last, after every field is set, because the coroutine receives this model.
        CoroutineBuilders.launch(scope, null, new StatusPollCoroutine(this, null), 3);
    }

    @Override
    public final Object runFlow(DialogHost host, Continuation continuation) {
        // Returns the dialog directly without suspending; the continuation is not used. The host
        // must resolve to an ActivityHost, or the cast throws.
        return new FirstStartDialog((ActivityHost) DialogManagerImpl.activityOf(host), this, this.viewModel, this.deviceInfoSource, this.scrollingState, this.iconRepo);
    }
}

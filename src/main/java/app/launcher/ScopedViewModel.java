/*
 * Android view model for the settings screens. It wraps a SettingsRootScreen built from services
 * resolved at construction, tracks which screen is shown and forwards screen changes to an
 * optional observer. The constructor pulls a ServiceBundle and an AnalyticsTracker from Koin's
 * root scope. onStateChanged records the new screen and logs each distinct key once, and onCleared
 * unbinds the wrapped screen.
 */
package app.launcher;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;

import java.util.LinkedHashSet;

public final class ScopedViewModel extends AndroidViewModel implements StateObserver, MigrationHost {
    public static final KoinCompanion Companion = new KoinCompanion();
    public StateObserver delegate;
    public BasePreferenceScreen currentState;
    public final SettingsRootScreen delegateViewModel;
    public final AnalyticsTracker scope;
    /**
     * Keys already logged, in first-seen order; a repeated key is not stored again.
     */
    public final LinkedHashSet loadedKeys;

    public ScopedViewModel(Application application) {
        super(application);
        // These static frame counts are shared across the process, so every new instance
        // overwrites them.
        AnimationAwaiter.enterFrames = 2;
        AnimationAwaiter.exitFrames = 4;

        loadedKeys = new LinkedHashSet();

        ServiceBundle bundle = (ServiceBundle) KoinContainer.get().scopeRegistry.rootScope
                .resolve(null, ClassKeys.keyOf(ServiceBundle.class), null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) KoinContainer.get().scopeRegistry.rootScope
                .resolve(null, ClassKeys.keyOf(AnalyticsTracker.class), null);
        scope = analyticsTracker;
        delegateViewModel = new SettingsRootScreen(
                bundle.appService,
                bundle.storageService,
                bundle.networkService,
                bundle.settingsService,
                bundle.analyticsService,
                bundle.billingService,
                bundle.messagingService);
        // Starts at the root screen until onStateChanged replaces it.
        currentState = delegateViewModel;
    }
    @Override
    public final KoinScope getKoin() {
        return KoinContainer.get();
    }

    @Override
    public final void onCleared() {
        delegateViewModel.unbind();
    }

    @Override
    public final void onStateChanged(SettingsScreenState view) {
        this.currentState = (BasePreferenceScreen) view.screen;

        // Read once into a local so that the null check and the call see the same observer.
        StateObserver observer = this.delegate;
        if (observer != null) {
            observer.onStateChanged(view);
        }

        String key = ((BasePreferenceScreen) view.screen).getKey();
        if (key != null) {
            // A key is logged only the first time it appears, and a null key is neither stored nor
            // logged.
            if (!loadedKeys.contains(key)) {
                loadedKeys.add(key);
                AnalyticsLogger.logKeyAdded(scope, key);
            }
        }
    }
}

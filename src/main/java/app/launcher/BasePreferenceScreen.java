package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.util.Collections;
import java.util.List;

/**
 * One settings screen or group of the settings activity: builds its rows into a PreferenceScreenBuilder
 * (buildScreen), follows the preferences its rows show (onSharedPreferenceChanged, once bound), and hands
 * both on to the groups it is made of (getGroups).
 */
public abstract class BasePreferenceScreen implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Payload payload;
    public final String screenKey;
    public final Context context;
    public final SharedPreferences sharedPreferences;
    /** The Pro state and offers (FeatureFlagsImpl stands behind it; callers cast it to FeatureFlags). */
    public final PurchaseUiManager featureFlags;
    public final RemoteConfig remoteConfig;
    public boolean bound;
    /** The dialog manager the screen's rows show their dialogs through. */
    public final DialogHost dialogManager;
    /** Where the screen's rows report what the user does. */
    public final AnalyticsTracker analytics;
    /** The home-widget and integrations settings the rows open (the container's BatteryHost). */
    public final BatteryHost battery;

    public BasePreferenceScreen(Payload payload, String screenKey) {
        this.payload = payload;
        this.screenKey = screenKey;
        this.context = payload.context;
        this.sharedPreferences = payload.preferences;
        this.featureFlags = payload.purchaseUiManager;
        this.remoteConfig = payload.remoteConfig;
        this.dialogManager = payload.dialogHost;
        this.analytics = payload.analytics;
        this.battery = payload.battery;
    }

    /** Adds this screen's rows (or its own sub-screen) to {@code parent} and returns the screen built. */
    public abstract PreferenceScreen buildScreen(ActivityHost host, PreferenceScreenBuilder parent);

    /** The key the screen's opening is reported under, or null for a screen that is not reported. */
    public abstract String getKey();

    /** Builds the screen, as the settings activity shows it, into the root builder. */
    public final PreferenceScreen build(ActivityHost host, PreferenceScreenBuilder root) {
        return buildScreen(host, root);
    }

    /**
     * The presenter that shows {@code state} in the settings activity: the state's rows in a list on the
     * activity's root view, whose sub-screen rows tell the settings view model of the state they open.
     */
    public SettingsPresenter createPresenter(ScreenHost host, SettingsScreenState state) {
        SettingsActivity activity = (SettingsActivity) host;
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        PreferenceListAdapter adapter = createAdapter((AdapterContext) host, state);
        adapter.navigator = activity.getViewModel();
        state.preferenceScreen.adapter = adapter;
        list.setAdapter(adapter);
        activity.getRootContainer().addView(list);
        return new SettingsPresenter(activity.getViewModel(), state, list);
    }

    /** The list adapter of {@code state}'s rows. */
    public PreferenceListAdapter createAdapter(AdapterContext adapterContext, SettingsScreenState state) {
        return new PreferenceListAdapter(adapterContext, state);
    }

    /** The groups this screen is made of; a plain screen has none. */
    public List<BasePreferenceScreen> getGroups() {
        return Collections.emptyList();
    }

    /** A title for a Pro feature's row: for a free user it says that it comes with Pro. */
    public final String resolveTitle(ActivityHost host, int titleRes) {
        String title = this.context.getString(titleRes);
        if (((FeatureFlags) this.featureFlags).isPro()) {
            return title;
        }
        return this.context.getString(R.string.concatenation_dot, title, this.context.getString(R.string.niagara_pro));
    }

    /** Starts following the preferences, for this screen and its groups, and brings the rows up to date. */
    public final void bind() {
        if (!this.bound) {
            this.bound = true;
            this.sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        }
        for (BasePreferenceScreen group : getGroups()) {
            group.bind();
        }
        syncNotificationDots();
    }

    /** Stops following the preferences, for this screen and its groups. */
    public final void unbind() {
        if (this.bound) {
            this.bound = false;
            this.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
        for (BasePreferenceScreen group : getGroups()) {
            group.unbind();
        }
    }

    /** Brings the notification-dots row up to date with the setting; screens with such a row override it. */
    public void syncNotificationDots() {
        for (BasePreferenceScreen group : getGroups()) {
            group.syncNotificationDots();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Each bound group hears the change itself; a screen with rows to update overrides this.
    }

    /** The app's coroutine scope, in which the rows' jobs run (switch toggles, refreshes). */
    public final kotlinx.coroutines.CoroutineScope scope =
            (kotlinx.coroutines.CoroutineScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(kotlinx.coroutines.CoroutineScope.class), null);
}

/*
 * Controls the wellbeing phone-overuse survey prompt: it says whether the prompt should appear and
 * builds its dialog. The constructor subscribes the controller to the event bus for that single
 * event and registers it for shared-preference changes and remote-config refreshes. When the
 * show-survey preference key changes or settings refresh, it subscribes to the bus again.
 * Visibility comes straight from the flag held by the analytics controller.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import dralalio.launcher.R;

public final class PhoneOveruseSurveyController implements
        VersionedSource, SharedPreferences.OnSharedPreferenceChangeListener, PreferenceRefreshable {
    public final AccountRepository surveyHost;
    public final UsageAnalyticsController surveyState;
    public final ChatRepository eventBus;

    public PhoneOveruseSurveyController(AccountRepository surveyHost, UsageAnalyticsController surveyState, ChatRepository eventBus, SharedPreferences prefs, RemoteConfig remoteConfig) {
        this.surveyHost = surveyHost;
        this.surveyState = surveyState;
        this.eventBus = eventBus;
        // Subscribing before registering the listeners means a preference change or config refresh
        // always finds the controller already on the bus; the remote config must be a
        // RemoteConfigImpl or the cast below throws ClassCastException.
        eventBus.subscribe(LauncherEvent.WELLBEING_PHONE_OVERUSE_SURVEY, this);
        prefs.registerOnSharedPreferenceChangeListener(this);
        ((RemoteConfigImpl)remoteConfig).listeners.register(this);
    }


    @Override
    public final boolean shouldShow(
             LauncherEvent promotionSource) {
        // Only the overuse-survey event is handled; any other event, including null, throws
        // IllegalArgumentException.
        if (!(promotionSource == LauncherEvent.WELLBEING_PHONE_OVERUSE_SURVEY)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return this.surveyState.showOveruseSurvey;
    }

    @Override
    public final TextItem createDialog(
            LauncherEvent promotionSource, PromptOwner cacheOwner) {
        if (!(promotionSource == LauncherEvent.WELLBEING_PHONE_OVERUSE_SURVEY)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The dialog uses the survey-arrived text, the show button label and the lotus icon, with
        // an OnboardingController built from 28 and this controller.
        return Hashing.create(cacheOwner.host, cacheOwner,  R.string.survey_arrived, null,  R.string.button_show, null,  R.drawable.ic_ip_act_lotus, null, new OnboardingController(28, this), 212);
    }

    @Override// android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Other preference keys, and a null key, are ignored.
        if (Intrinsics.areEqual(str, "dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY")) {
            this.eventBus.subscribe(LauncherEvent.WELLBEING_PHONE_OVERUSE_SURVEY, (VersionedSource) this);
        }
    }

    @Override
    public final void onSettingsRefreshed() {
        this.eventBus.subscribe( LauncherEvent.WELLBEING_PHONE_OVERUSE_SURVEY, (VersionedSource) this);
    }
}

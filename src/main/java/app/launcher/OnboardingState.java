package app.launcher;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

/**
 * The onboarding's state: whether it was shown (kept in the preferences) and the page it shows now,
 * published in {@link #page} for the screen that puts it up. controller is the OnboardingController2
 * whose flags the pages set; host gives the context pages are built in.
 */
public final class OnboardingState {
    public static final String KEY_ONBOARDING_SHOWN = "dralalio.launcher.key.ONBOARDING_SHOWN";

    public final Object controller;
    public final ContextHelper host;
    public final SharedPreferences preferences;
    public final MutableLiveData page = new MutableLiveData();

    public OnboardingState(Object controller, ContextHelper host, SharedPreferences preferences) {
        this.controller = controller;
        this.host = host;
        this.preferences = preferences;
    }

    public final boolean isOnboardingShown() {
        return this.preferences.getBoolean(KEY_ONBOARDING_SHOWN, false);
    }

    public final void setOnboardingShown(boolean shown) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean(KEY_ONBOARDING_SHOWN, shown);
        edit.apply();
    }

    /** Puts the page up (replacing the one shown). */
    public final void showPage(OnboardingPage onboardingPage) {
        this.page.postValue(onboardingPage);
    }

    /** Takes the shown page down. */
    public final void closePage() {
        this.page.postValue(null);
    }

    public final OnboardingPage getCurrentPage() {
        return (OnboardingPage) this.page.getValue();
    }
}

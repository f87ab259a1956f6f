package app.launcher;

import android.content.Context;

/** A page of the onboarding, built in the context it is shown in (see OnboardingState.showPage). */
public final class OnboardingPage {
    public final Context context;

    public OnboardingPage(Context context) {
        this.context = context;
    }
}

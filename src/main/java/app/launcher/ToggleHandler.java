/*
 * Validator that starts a ToggleViewGroupCoroutine in the preference screen's scope with the new
 * value, the screen and the host, and accepts the change at once by returning true without waiting
 * for the coroutine.
 */
package app.launcher;

public final class ToggleHandler implements Validator {
    public final FeaturesPreferenceScreen source;
    public final ActivityHost callback;

    public ToggleHandler(FeaturesPreferenceScreen featuresPreferenceScreen, ActivityHost activityHost) {
        this.source = featuresPreferenceScreen;
        this.callback = activityHost;
    }

    @Override
    public final boolean validate(boolean z) {
        FeaturesPreferenceScreen featuresPreferenceScreen = this.source;
        CoroutineBuilders.launch(featuresPreferenceScreen.scope, null, new ToggleViewGroupCoroutine(z, featuresPreferenceScreen, this.callback, null), 3);
        return true;
    }
}

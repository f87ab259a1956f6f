package app.launcher;

/**
 * The switches of the analytics settings screen, as the validators of their new state. {@code kind}: 0 crash
 * and usage reports (stored under ANALYTICS, which AnalyticsManager follows), 1 the digital wellbeing
 * initiative (advanced usage analytics), 2 app categorization, whose turning off waits for the user to
 * confirm it in a dialog (the switch keeps its state until then).
 */
public final class PreferenceToggleLambda extends LambdaBase implements Validator {
    public final AssistantSettingsHost host;
    public final int kind;

    public PreferenceToggleLambda(AssistantSettingsHost host, int kind) {
        super(1);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final boolean validate(boolean value) {
        switch (this.kind) {
            case 0:
                PreferenceUtils.putBoolean(this.host.prefs, "dralalio.launcher.key.ANALYTICS", value);
                return true;
            case 1:
                new SettingsActions(this.host, 8).setAnalyticsEnabled(value);
                return true;
            default:
                new SettingsActions(this.host, 1).setAnalyticsEnabled(value);
                return value;
        }
    }
}

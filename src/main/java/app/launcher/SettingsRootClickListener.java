package app.launcher;

import android.view.View;

/**
 * The taps on the settings root's own rows ({@link SettingsRootScreen}): kind 0 the yearly usage stats
 * (the screen's target is the root, whose usage-day store must be there), 1 the help row (logged as
 * "pref_help", then the help channel opens), 2 the Pro row (its {@link FeatureSetting}'s purchase action
 * runs with the tapped view).
 */
public final class SettingsRootClickListener implements ClickListener {
    public final int kind;
    public final Object target;

    public SettingsRootClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(IconItemViewHolder holder) {
        switch (this.kind) {
            case 0:
                java.util.Objects.requireNonNull(((SettingsRootScreen) this.target).preferenceScreen);
                break;
            case 1: {
                SettingsRootScreen screen = (SettingsRootScreen) this.target;
                AnalyticsLogger.logEvent(screen.analytics, "pref_help");
                AnalyticsLogger.openUrl(screen.context, "https://telegram.me/example_channel");
                break;
            }
            default: {
                View view = holder.itemView;
                ((FeatureSetting) this.target).purchaseModel.invoke(view);
                break;
            }
        }
    }
}

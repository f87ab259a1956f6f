package app.launcher;

import android.content.Context;

/**
 * Whether the app-overuse survey is offered, kept in the app's preferences under the key that
 * UsageAnalyticsController reads ("SHOW_PHONE_OVERUSE_SURVEY"; it hears the change). The survey's decline
 * button (ThemeColorLambda kind 21) turns it off with {@link #setSyncEnabled}.
 */
public final class SurveySettings {
    public static final String KEY_SHOW_SURVEY = "dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY";

    public final AccountRepository repository;

    public SurveySettings(AccountRepository repository) {
        this.repository = repository;
    }

    public final void setSyncEnabled(boolean enabled) {
        Context context = this.repository.appContext;
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_SHOW_SURVEY, enabled).apply();
    }
}

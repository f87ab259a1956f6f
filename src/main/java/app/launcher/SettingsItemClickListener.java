/*
 * Handles taps on settings rows, choosing its behaviour from the action code fixed at
 * construction. Most codes open a link read from a string resource, or start a share, mail or
 * store action through the screen's context, then record a distinct analytics event on
 * screen.analytics. Code 5 instead navigates to a credits request built from the screen's
 * dependencies. Each branch returns after its own event, so exactly one action runs per tap.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;

public final class SettingsItemClickListener implements ClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 9 have their own cases, and any other value
     * takes the default branch.
     */
    public final int action;
    public final CommunityScreen screen;

    public SettingsItemClickListener(CommunityScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(IconItemViewHolder preferenceHolder) {
        int i = this.action;
        CommunityScreen screen = this.screen;
        switch (i) {
            // The tapped row's view is passed along with the view intent, while the share chooser
            // in case 1 passes null instead.
            case 0: {
                View view = preferenceHolder.itemView;
                CalendarLauncher.startIntent(screen.context, new Intent("android.intent.action.VIEW", Uri.parse(screen.context.getString(R.string.discord_link))), view);
                AnalyticsLogger.logEvent(screen.analytics, "pref_discord");
                return;
            }
            case 1:
                String appName = screen.context.getString(R.string.niagara_launcher);
                // Builds the shared text from string resources, using the app name read on the
                // previous line. The numeric arguments are passed to Title.format unchanged.
                String text = Title.format(screen.context, R.string.concatenation_dot, 0, R.string.play_store_link, appName, null, 18);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TITLE", appName);
                intent.putExtra("android.intent.extra.TEXT", text);
                // Wrapping the intent in a chooser lets the user pick the receiving app, with the
                // app name as the chooser title.
                CalendarLauncher.startIntent(screen.context, Intent.createChooser(intent, appName), null);
                AnalyticsLogger.logEvent(screen.analytics, "pref_share");
                return;
            case 2: {
                View view = preferenceHolder.itemView;
                // When the store call reports failure, a short error toast is shown. The analytics
                // event below is logged either way.
                if (!((LauncherDefaultManager) screen.colorSet).openInPlayStore(view)) {
                    Context context = screen.context;
                    ToastUtils.showToast(context, R.string.error_app_not_available, context, 0);
                }
                AnalyticsLogger.logEvent(screen.analytics, "pref_rate");
                return;
            }
            case 3:
                // Mail composition is delegated, and unlike the link cases no view is passed.
                RaceKt.sendFeedbackMail(screen.context);
                AnalyticsLogger.logEvent(screen.analytics, "pref_contact_via_mail");
                return;
            case 4: {
                View view = preferenceHolder.itemView;
                CalendarLauncher.startIntent(screen.context, new Intent("android.intent.action.VIEW", Uri.parse(screen.context.getString(R.string.translations_link))), view);
                AnalyticsLogger.logEvent(screen.analytics, "pref_translations");
                return;
            }
            case 5:
                // Unlike the other cases, the event is logged before the action, so it is recorded
                // even if building the request or navigating throws.
                AnalyticsLogger.logEvent(screen.analytics, "pref_credits");
                Object companion = CreditsRequest.Companion;
                screen.navigator.navigate(new CreditsRequest(screen.dependencies.offers, screen.dependencies.userData, screen.dependencies.config, screen.dependencies.settings));
                return;
            case 6:
                // Opened through openUrl with a fixed address rather than a string resource.
                AnalyticsLogger.openUrl(screen.context, "https://help.homescreen.example/article/83-press-kit");
                AnalyticsLogger.logEvent(screen.analytics, "pref_press_kit");
                return;
            case 7: {
                View view = preferenceHolder.itemView;
                CalendarLauncher.startIntent(screen.context, new Intent("android.intent.action.VIEW", Uri.parse(screen.context.getString(R.string.twitter_link))), view);
                AnalyticsLogger.logEvent(screen.analytics, "pref_twitter");
                return;
            }
            case 8:
                // Uses the same openUrl path, but the address comes from a string resource.
                AnalyticsLogger.openUrl(screen.context, screen.context.getString(R.string.medium_link));
                AnalyticsLogger.logEvent(screen.analytics, "pref_medium");
                return;
            case 9: {
                View view = preferenceHolder.itemView;
                CalendarLauncher.startIntent(screen.context, new Intent("android.intent.action.VIEW", Uri.parse(screen.context.getString(R.string.telegram_discussion_group_link))), view);
                AnalyticsLogger.logEvent(screen.analytics, "pref_telegram");
                return;
            }
            // Reached for action 10 and also for any unexpected code, including negatives, so a
            // bad code still opens this link rather than doing nothing.
            default: {
                View view = preferenceHolder.itemView;
                CalendarLauncher.startIntent(screen.context, new Intent("android.intent.action.VIEW", Uri.parse(screen.context.getString(R.string.reddit_link))), view);
                AnalyticsLogger.logEvent(screen.analytics, "pref_reddit");
                return;
            }
        }
    }
}

/*
 * Builds sections of a preference dialog and handles their callbacks, with the integer index fixed
 * at construction choosing one behaviour per instance. invoke is the entry point: for indices 0,
 * 1, 3, 4 and 5 it casts its argument to DialogScope and passes it to buildPreferences, which adds
 * a category and its switches, toggles and actions; index 2 handles a View click by launching a
 * notification-access request; any other index configures an AppContext. Each item's initial state
 * is read from the shared BatteryHost (prefs, feature flags, notification controllers), and each
 * new action object receives that same host.
 */
package app.launcher;

import kotlin.Unit;
import android.graphics.drawable.Drawable;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;

public final class PreferenceScreenAction extends LambdaBase implements SuspendFunction1 {
    /**
     * Selector read by both invoke and buildPreferences, so the two switches must stay in step:
     * index 5 reaches buildPreferences only through its default branch.
     */
    public final int index;
    public final BatteryHost owner;

    public PreferenceScreenAction(BatteryHost owner, int index) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        final BatteryHost host = this.owner;
        // Every branch returns Unit, whatever it does with the argument.
        switch (index) {
            case 0:
                buildPreferences((DialogScope) obj);
                return unit;
            case 1:
                buildPreferences((DialogScope) obj);
                return unit;
            case 2:
                View view = (View) obj;
                // The clicked View is not used; the request is built with the host's error handler
                // and handed to CoroutineBuilders.launch together with that handler's scope.
                ErrorHandler errorHandler = host.errorHandler;
                NotificationAccessRequest request = new NotificationAccessRequest(errorHandler, null);
                CoroutineBuilders.launch(errorHandler.scope, null, request, 3);
                return unit;
            case 3:
                buildPreferences((DialogScope) obj);
                return unit;
            case 4:
                buildPreferences((DialogScope) obj);
                return unit;
            case 5:
                buildPreferences((DialogScope) obj);
                return unit;
            default:
                // Reached for index 6 and above or any negative index. The title is set, the
                // checked state copies featureFlags.isEnabled() at the moment of the call, and the
                // dialog listener is cleared to null.
                AppContext appContext2 = (AppContext) obj;
                appContext2.setTitle(appContext2.getString(R.string.pro_feature_discovered));
                appContext2.setChecked(((FeatureFlags) host.featureFlags).isEnabled(), false);
                appContext2.setDialogListener(null);
                return unit;
        }
    }

    /**
     * Appends items to the given scope in the order of the calls. Most cases open with their
     * category header before adding items.
     */
    public final void buildPreferences(final DialogScope preferenceScreen) {
        int i = this.index;
        final BatteryHost host = this.owner;
        switch (i) {
            case 0:
                preferenceScreen.addCategory(preferenceScreen.getString(R.string.pref_app_integrations));
                // Read once and used both as the switch's initial value and as the state given to
                // SesameToggleAction, so the action sees the state from when the screen was built.
                boolean sesameEnabled = ((ItemMapper) host.sesameIntegration).isEnabled();
                preferenceScreen.addSwitch("KEY_SESAME", preferenceScreen.getString(R.string.pref_sesame_integration), preferenceScreen.getString(R.string.pref_sesame_integration_summary), preferenceScreen.getIconDrawable(R.drawable.ic_ip_app_ninja_sesame_app_edge), new SesameToggleAction(host, sesameEnabled), sesameEnabled, true);
                DialogUtils.addPreference(preferenceScreen, "KEY_KLWP", preferenceScreen.getString(R.string.klwp_integration), preferenceScreen.getString(R.string.klwp_integration_summary), preferenceScreen.getIconDrawable(R.drawable.ic_ip_app_org_kustom_widget), KlwpHelpAction.INSTANCE, false, false, 96);
                return;
            case 1:
                // Set on the scope before any item of this section is added.
                preferenceScreen.enabled = false;
                preferenceScreen.addCategory(preferenceScreen.getString(R.string.pref_home_widget_calendar));
                CharSequence string = preferenceScreen.getString(R.string.pref_show_date);
                CharSequence string2 = preferenceScreen.getString(R.string.pref_calendar_agenda_launch_tip_short);
                DialogUtils.addToggle(preferenceScreen, "dralalio.launcher.key.SHOW_CALENDAR", string, string2, null, new ActionLambda2(host, 3), host.prefs.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true), false, 72);
                // The events toggle starts checked only when the stored preference is true and the
                // feature flag is enabled. For example, a stored true with the flag off gives an
                // unchecked toggle.
                boolean z = host.prefs.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false) && ((FeatureFlags) host.featureFlags).isEnabled();
                CharSequence string3 = preferenceScreen.getString(R.string.pref_calendar_home_events);
                Drawable drawable = preferenceScreen.getIconDrawable(R.drawable.ic_ip_act_event);
                ActionLambda2 action = new ActionLambda2(host, 4);
                DialogUtils.addToggle(preferenceScreen, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", string3, null, drawable, action, z, true, 4);
                DialogUtils.addPreference(preferenceScreen, "KEY_CALENDAR_FILTER", preferenceScreen.getString(R.string.pref_calendar_filter), null, preferenceScreen.getIconDrawable(R.drawable.ic_ip_act_filter), new ClockWidgetAction(host, 4), false, true, 36);
                return;
            case 3:
                preferenceScreen.addCategory(preferenceScreen.getString(R.string.notification_summary));
                preferenceScreen.addNote(preferenceScreen.getString(R.string.notification_summary_experimental_note), false);
                DialogUtils.addPreference(preferenceScreen, 0, preferenceScreen.getString(R.string.notification_summary_reduce_interruptions), preferenceScreen.getString(R.string.notification_summary_reduce_interruptions_summary), preferenceScreen.getIconDrawable(R.drawable.ic_ip_act_snooze), null, false, false, 80);
                DialogUtils.addPreference(preferenceScreen, 1, preferenceScreen.getString(R.string.notification_summary_no_missing_out), preferenceScreen.getString(R.string.notification_summary_no_missing_out_summary), preferenceScreen.getIconDrawable(R.drawable.ic_ip_act_urgent_message), null, false, false, 80);
                // Fetched once and may be null. The rest of the section depends on a listener
                // being present and on the dots controller reporting enabled.
                final NotificationListener listener = ListenerHolder.get();
                if (listener != null && ((NotificationDotsController) host.notificationDots).isEnabled()) {
                    ChangeEvent changeEvent = ((FeedRepository) host.feedRepository).archiveFeed;
                    String str;
                    // With no archived feed entries, the plural resource is formatted with
                    // quantity 0. Otherwise the entries are joined with the default separator into
                    // the summary of the choose-apps item.
                    if (changeEvent.isEmpty()) {
                        str = preferenceScreen.context.getResources().getQuantityString(R.plurals.select_apps, 0, 0);
                    } else {
                        str = ListUtils.joinItems$default(changeEvent, null, null, null, Separators.DEFAULT, 31);
                    }
                    // The three batch items are added only when the listener has a batch
                    // controller. The same check then goes to addConditional, together with a
                    // FilterAction and a SettingsTask built for this host and listener.
                    if (listener.batchController != null) {
                        DialogUtils.addPreference(preferenceScreen, 2, preferenceScreen.getString(R.string.notification_summary_choose_apps), str, null, new WallpaperActionFunction(host, 11, preferenceScreen), false, false, 104);
                        CharSequence string4 = preferenceScreen.getString(R.string.notification_summary_include_silent);
                        CharSequence string5 = preferenceScreen.getString(R.string.notification_summary_include_silent_summary);
                        DialogUtils.addToggle(preferenceScreen, 3, string4, string5, null, new ActionLambda2(host, 5), host.prefs.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false), false, 72);
                        CharSequence string6 = preferenceScreen.getString(R.string.notification_summary_exclude_conversations);
                        CharSequence string7 = preferenceScreen.getString(R.string.notification_summary_exclude_conversations_summary);
                        DialogUtils.addToggle(preferenceScreen, 4, string6, string7, null, new ActionLambda2(host, 6), host.prefs.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true), false, 72);
                    }
                    preferenceScreen.addConditional(listener.batchController != null, new FilterAction(host, 1), new SettingsTask(host, 24, listener));
                } else {
                    // Without a listener, or with dots disabled, only an access button is shown.
                    // Its action is a new instance with index 2, so a tap returns through invoke's
                    // View branch and launches the access request.
                    preferenceScreen.addAction(preferenceScreen.getString(R.string.notification_onboarding_button_allow_notification_access), null, new PreferenceScreenAction(host, 2));
                }
                return;
            case 4:
                preferenceScreen.addCategory(preferenceScreen.getString(R.string.notifications));
                CharSequence string8 = preferenceScreen.getString(R.string.pref_notification_previews);
                CharSequence string9 = preferenceScreen.getString(R.string.notification_onboarding_title);
                DialogUtils.addToggle(preferenceScreen, 0, string8, string9, preferenceScreen.getIconDrawable(R.drawable.ic_ip_act_message), new ActionLambda2(host, 7), ((NotificationDotsController) host.notificationDots).notificationDotsEnabled, false, 64);
                boolean listenerActive = false;
                NotificationListener listener2 = ListenerHolder.get();
                // A null listener leaves the controller null, which turns off both the checked
                // state and the next-batch text below.
                BatchedNotificationController batchedNotificationController = listener2 != null ? (BatchedNotificationController) listener2.batchController : null;
                // listenerActive becomes true only when the dots controller reports its listener
                // active and a batch controller exists.
                if (((NotificationDotsController) host.notificationDots).isListenerActive() && batchedNotificationController != null) {
                    listenerActive = true;
                }
                // With a next-batch text, the description is formatted together with it through
                // concatenation_dot; without one, the plain description string is used.
                String nextBatchText = batchedNotificationController != null ? batchedNotificationController.nextBatchText() : null;
                DialogUtils.addToggle(preferenceScreen, 1, preferenceScreen.getString(R.string.notification_summary), nextBatchText != null ? Title.format(preferenceScreen.context, R.string.concatenation_dot, 0, R.string.notification_summary_description, nextBatchText, null, 18) : preferenceScreen.context.getString(R.string.notification_summary_description), preferenceScreen.getIconDrawable(R.drawable.ic_ip_act_inbox), new ActionLambda2(host, 8), batchedNotificationController != null && listenerActive, false, 64);
                return;
            default:
                // Reached from invoke with index 5; index 2 never arrives here through invoke.
                // Adds a note, two entries whose actions are ClockWidgetAction with indices 5 and
                // 6, and then the footer last.
                preferenceScreen.addCategory(preferenceScreen.getString(R.string.uninstall_launcher));
                preferenceScreen.addNote(preferenceScreen.getString(R.string.uninstall_launcher_text), false);
                DialogUtils.addPreference(preferenceScreen, 1, preferenceScreen.getString(R.string.pref_contact_us), null, preferenceScreen.getIconDrawable(R.drawable.ic_ip_act_mail), new ClockWidgetAction(host, 5), false, false, 100);
                DialogUtils.addPreference(preferenceScreen, 2, preferenceScreen.getString(R.string.app_options_uninstall), null, preferenceScreen.getIconDrawable(R.drawable.ic_ip_act_delete), new ClockWidgetAction(host, 6), false, false, 100);
                DialogUtils.addFooter(preferenceScreen);
                return;
        }
    }
}

/*
 * Decides whether each notification prompt should appear and builds its dialog card. shouldShow
 * and createDialog both map an event through caseOf to case 0, 1 or 2, and throw
 * SwitchCaseException for any other event. Each card's button carries an ItemClickAction tagged
 * with the same case number. The remaining methods post actions to the NotificationController's
 * dispatcher, or retry the access request on the handler's own scope.
 */
package app.launcher;

import android.content.Context;
import android.provider.Settings;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.util.SwitchCaseException;

public final class ErrorHandler implements VersionedSource {
    /**
     * Must be a NotificationDotsController, because the constructor and every branch of shouldShow
     * cast it to that type.
     */
    public final DrawerHost settingsHolder;
    public final NotificationController presenter;
    public final ChatRepository settingsStore;
    public final ContentProvider dialogHost;

    /**
     * Registration for both events happens before the cast on the last line, so a drawer host of
     * another type throws ClassCastException after this is already registered.
     */
    public ErrorHandler(DrawerHost drawerHost, NotificationController notificationController, ChatRepository chatRepository, ContentProvider contentProvider) {
        this.settingsHolder = drawerHost;
        this.presenter = notificationController;
        this.settingsStore = chatRepository;
        this.dialogHost = contentProvider;
        chatRepository.register(LauncherEvent.NOTIFICATION_ENABLE_DOTS, this);
        chatRepository.register(LauncherEvent.NOTIFICATION_NO_PERMISSION, this);
        ((NotificationDotsController) drawerHost).owner = this;
    }

    /**
     * The case the switches below number an event by (the first commit's when-mapping, lost in decompiling):
     * 0 no notification access, 1 the system's dots off, 2 the listener broken; -1 for any other event.
     */
    private static int caseOf(LauncherEvent event) {
        return event == LauncherEvent.NOTIFICATION_NO_PERMISSION ? 0 : event == LauncherEvent.NOTIFICATION_ENABLE_DOTS ? 1
                : event == LauncherEvent.NOTIFICATION_LISTENER_BROKEN ? 2 : -1;
    }

    @Override
    public final boolean shouldShow(LauncherEvent launcherEvent) {
        // Case 0 is missing permission, case 1 is the system dots setting being off, and case 2 is
        // a broken listener.
        int ordinal = caseOf(launcherEvent);
        DrawerHost drawerHost = this.settingsHolder;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // A broken listener is reported only while access is still pending and
                // isAccessMissing returns false.
                if (ordinal == 2) {
                    NotificationDotsController notificationDotsController = (NotificationDotsController) drawerHost;
                    return notificationDotsController.accessPending && !notificationDotsController.isAccessMissing();
                }
                // Events outside the three cases throw instead of returning false.
                throw new SwitchCaseException(launcherEvent);
            }
            // When the launcher's own dots are off, the system setting is never read and the
            // prompt stays hidden.
            if (!((NotificationDotsController) drawerHost).notificationDotsEnabled) {
                return false;
            }
            // For example, with badging supported and notification_badging read as 0, the inner
            // value is 1 and the result is hasAccess(). A missing setting defaults to 1, and
            // unsupported badging skips the read; both give 0 and so false.
            NotificationDotsController notificationDotsController2 = (NotificationDotsController) drawerHost;
            // Only when the system supports badging but has it switched off
            return ((!BuildFlags.badgingSupported || Settings.Secure.getInt(notificationDotsController2.context.getContentResolver(), "notification_badging", 1) == 1) ? 0 : 1) != 0 && ((NotificationDotsController) drawerHost).hasAccess();
        }
        // Missing permission is shown only when dots are enabled and access has not been granted.
        NotificationDotsController notificationDotsController3 = (NotificationDotsController) drawerHost;
        return notificationDotsController3.notificationDotsEnabled && !notificationDotsController3.hasAccess();
    }

    /**
     * Posts a NotificationOnboardingAction built with the presenter and the argument 3 to the
     * presenter's dispatcher.
     */
    public final void scheduleUpdate() {
        NotificationController notificationController = this.presenter;
        DialogUtils.show(notificationController.dispatcher, new NotificationOnboardingAction(notificationController, 3));
    }

    public final void showNotificationLog() {
        NotificationLog component;
        NotificationController notificationController = this.presenter;
        // The log takes its context from the presenter's host, while the toast and the title below
        // use the presenter's own context.
        DrawerHost drawerHost = notificationController.host;
        NotificationDotsController notificationDotsController = (NotificationDotsController) drawerHost;
        NotificationListener listener = ListenerHolder.get();
        if (listener != null) {
            component = new NotificationLog(notificationDotsController.context, listener);
        } else {
            component = null;
        }
        Context context = notificationController.context;
        // Without a registered listener no log can be built, so an error toast replaces the
        // dialog.
        if (component == null) {
            Toaster.show(context, R.string.error_unknown, context, 0);
            return;
        }
        CharSequence text = context.getText(R.string.dialog_notif_log_title);
        String str = (String) component.listener;
        // Shows the title together with the log's listener value in a LayoutCallbackTask, posted
        // to the dispatcher with the argument 2.
        DialogUtils.show(notificationController.dispatcher, new LayoutCallbackTask(text, 2, str));
    }

    @Override
    public final TextItem createDialog(LauncherEvent launcherEvent, PromptOwner cacheOwner) {
        // Every card is built through Hashing.create with the owner's host, a title, button text,
        // an icon and the ItemClickAction for its case. The value 212 is passed unchanged in all
        // three cases.
        int ordinal = caseOf(launcherEvent);
        if (ordinal == 0) {
            return Hashing.create(cacheOwner.host, cacheOwner, R.string.notification_onboarding_title, null, R.string.button_great, null, R.drawable.ic_ip_act_message, null, new ItemClickAction(this, 0), 212);
        }
        if (ordinal == 1) {
            return Hashing.create(cacheOwner.host, cacheOwner, R.string.notification_dots_enable_title_long, null, R.string.button_enable, null, R.drawable.ic_ip_act_switch_on, null, new ItemClickAction(this, 1), 212);
        }
        if (ordinal == 2) {
            return Hashing.create(cacheOwner.host, cacheOwner, R.string.dialog_notifications_broken_title, null, R.string.dialog_notifications_broken_info_button, null, R.drawable.ic_ip_act_message, null, new ItemClickAction(this, 2), 212);
        }
        // Unknown events throw, as they do in shouldShow.
        throw new SwitchCaseException(launcherEvent);
    }

    /** Where the handler's own work runs (the notification access request of the settings sheet): the main thread. */
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    /** The button of the card shown while the dots are on but notification access is missing: asks for the access again. */
    public final void retry() {
        // Hands the handler's scope and the presenter to retryNotificationAccess.
        NotificationAccessRetryKt.retryNotificationAccess(this.scope, this.presenter);
    }
}

/*
 * Builds one of four notification-related dialogs on the AppContext passed to invoke, with
 * stepIndex choosing which one. Each variant sets a title and message, optionally a content
 * layout, plus buttons and a close callback wired to actions on the shared controller. Step 0 and
 * the default read notificationDotsEnabled from the controller's host, so that host must be a
 * NotificationDotsController.
 */
package app.launcher;

import dralalio.launcher.R;

public final class NotificationOnboardingAction extends LambdaBase implements UnaryFunction
{
    public final int stepIndex;
    public final NotificationController controller;

    public NotificationOnboardingAction(NotificationController controller, int stepIndex) 
    { 
        super(1); 
        this.stepIndex = stepIndex;
        this.controller = controller;
    }

    /**
     * Every branch delegates to showOnboardingDialog, so stepIndex alone picks the dialog; obj
     * must be an AppContext, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;

        switch (stepIndex) {
            case 0:
                showOnboardingDialog((AppContext) obj);
                return result;
            case 1:
                showOnboardingDialog((AppContext) obj);
                return result;
            case 2:
                showOnboardingDialog((AppContext) obj);
                return result;
            default:
                showOnboardingDialog((AppContext) obj);
                return result;
        }
    }

    public final void showOnboardingDialog(AppContext dialogBuilder) {
        boolean notificationDotsEnabled;

        int step_var = stepIndex;

        NotificationController controller = this.controller;
        switch (step_var) {
            // Step 0 explains cancelling notification access. Button labels follow the current
            // dots state: enabled gives Disable and Keep enabled, while disabled gives Keep
            // disabled and Enable.
            case 0:
                AppContext.message(
                        dialogBuilder,
                        AppContext.titleAndMessage(dialogBuilder, R.string.notification_access_cancellation_title, R.string.notification_access_cancellation_text),
                        false,
                        false,
                        6);

                NotificationDotsController host = (NotificationDotsController) controller.host;
                notificationDotsEnabled = host.notificationDotsEnabled;

                // The positive and negative buttons carry ControllerAction instances built with
                // indexes 0 and 1 on the same controller.
                AppContext.positiveButton(
                        dialogBuilder,
                        dialogBuilder.getString(notificationDotsEnabled ? R.string.button_disable : R.string.button_keep_disabled),
                        null,
                        true,
                        false,
                        false,

                        new ControllerAction(controller, null, 0),

                        26);

                AppContext.negativeButton(
                        dialogBuilder,
                        dialogBuilder.getString(notificationDotsEnabled ? R.string.button_keep_enabled : R.string.button_enable),

                        new ControllerAction(controller, null, 1),
                        2);
                return;

            // Step 1 shows the legacy access message with the enable-setting layout and an Okay
            // button with no action; closing the dialog runs the controller action with index 2.
            case 1:
                AppContext.message(
                        dialogBuilder,
                        AppContext.titleAndMessage(dialogBuilder, R.string.notification_onboarding_button_allow_notification_access, R.string.notification_onboarding_legacy_access_message),
                        false,
                        false,
                        6);

                dialogBuilder.setContent(R.layout.dialog_content_enable_setting, ButtonPosition.position);

                AppContext.positiveButton(
                        dialogBuilder,
                        dialogBuilder.getString(R.string.button_okay),
                        null,
                        false,
                        false,
                        false,
                        null,
                        62);

                dialogBuilder.setOnDialogClosed(new ControllerAction(controller, null, 2));
                return;

            // Step 2 explains enabling notification dots with a linked message. Its Change
            // settings button runs a suspend lambda on the controller, and closing runs the action
            // with index 3.
            case 2:
                dialogBuilder.setTitle(dialogBuilder.getString(R.string.notification_dots_enable_title_short));

                dialogBuilder.setMessageWithLink(dialogBuilder.getString(R.string.notification_dots_enable_text), "https://help.app-docs.example/article/131-enabling-notification-dots");

                AppContext.positiveButton(
                        dialogBuilder,
                        dialogBuilder.getString(R.string.button_change_settings),
                        null,
                        false,
                        false,
                        false,

                        new SuspendLambda(controller, null, 6),
                        30);

                dialogBuilder.setOnDialogClosed(new ControllerAction(controller, null, 3));
                return;

            // Any stepIndex other than 0, 1 or 2 lands here and shows the full onboarding dialog.
            default:
                dialogBuilder.setTitle(dialogBuilder.getString(R.string.notification_onboarding_title));

                // The onboarding message and the access note are joined through the
                // concatenation_space format string.
                CharSequence message = TextCleaner.format(
                        dialogBuilder.context,
                        R.string.concatenation_space,
                        R.string.notification_onboarding_message,
                        R.string.notification_access_note,
                        null,
                        null,
                        24);

                AppContext.message(dialogBuilder, message, false, false, 6);

                // The home-screen notifications layout is bound by an OnboardingController tied to
                // the same controller.
                dialogBuilder.setContent(
                        R.layout.dialog_content_home_screen_notifications,

                        new OnboardingController(12, controller));

                NotificationDotsController target = (NotificationDotsController) controller.host;
                notificationDotsEnabled = target.notificationDotsEnabled;

                // Passes the current dots state along with two actions: one built from that state
                // and one keep-disabled action on the same controller.
                dialogBuilder.setConditional(
                        notificationDotsEnabled,

                        new ControllerAction(notificationDotsEnabled,
                                controller,
                                null),

                        new SesameKeepDisabledAction(2, controller, false));
                return;
        }
    }
}

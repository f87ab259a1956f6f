package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The one-time prompts' click lambdas (OnboardingController2): {@code kind} is the prompt card whose
 * button was clicked (a function of the card and the clicked view), or 15, the Xiaomi gesture dialog that
 * closed (a dialog's closing block: the sheet, its result and the continuation).
 * <ul>
 * <li>The cards that only tell something (okay, great, alright) mark their prompt seen.</li>
 * <li>The left alphabet card's "Okay" (9) marks its prompt seen and shows the alphabet onboarding over the home
 * screen (OnboardingViewModel); the flag is kept (OnboardingFlagsSaver) once that dialog is gone.</li>
 * <li>The two bundles' "show me how" mark the bundle seen and bring up the prompts they hold
 * (DialogActionHandler 3 for the launcher's own ones, 4 for the pro ones, which it checks first).</li>
 * <li>The wellbeing card opens the wellbeing initiative's dialog, whose buttons mark the prompt seen.</li>
 * <li>The Xiaomi card opens the gesture navigation dialog (DialogActionHandler 0); its closing marks the
 * prompt seen.</li>
 * <li>The notifications card marks its prompt seen and opens the notification onboarding dialog
 * (NotificationOnboardingAction's last step, under the same title).</li>
 * <li>The link e-mail card's "Learn more" marks its prompt seen and opens the "add your email address" dialog
 * (ClickHandler2 1, the account card buttons' lambda).</li>
 * <li>The other cards (weather, music section, hide apps, calendar) mark their prompt seen: no file shows which
 * page they open.</li>
 * </ul>
 */
public final class OnboardingCallback extends LambdaBase implements Function2, Function3 {
    /** The launcher's own prompts that the onboarding bundle brings up (all but the bundle itself). */
    public static final long BUNDLE_CUES = 3000L;
    /** The pro prompts that the pro bundle brings up: calendar, weather, music section, icon assistant, link e-mail. */
    public static final long PRO_BUNDLE_CUES = 107521L;

    public final OnboardingController2 owner;
    public final int kind;

    public OnboardingCallback(OnboardingController2 owner, int kind) {
        super(2);
        this.owner = owner;
        this.kind = kind;
    }

    /** A card's button was clicked ({@code item} the card, {@code view} the clicked view). */
    @Override
    public final Object invoke(Object item, Object view) {
        OnboardingController2 controller = this.owner;
        switch (this.kind) {
            case 0:
                controller.enableFlag(1024L);
                break;
            case 1:
                ((AssistantSettingsHost) KoinContainer.get().rootScope.get(null, ServiceKey.of(AssistantSettingsHost.class), null)).showJoinFirstDialog();
                break;
            case 2:
                controller.enableFlag(8192L);
                break;
            case 3:
                controller.enableFlag(16384L);
                DelayUtils.schedule(PRO_BUNDLE_CUES, new DialogActionHandler(controller, 4));
                break;
            case 4:
                controller.enableFlag(32768L);
                break;
            case 5: {
                controller.enableFlag(65536L);
                ChatController account = (ChatController) KoinContainer.get().rootScope.get(null, ServiceKey.of(ChatController.class), null);
                new ClickHandler2(account, 1).invoke(item, view);
                break;
            }
            case 6:
                controller.enableFlag(8L);
                break;
            case 7: {
                controller.enableFlag(16L);
                NotificationController notifications = (NotificationController) KoinContainer.get().rootScope.get(null, ServiceKey.of(NotificationController.class), null);
                notifications.dispatcher.showDialog(new NotificationOnboardingAction(notifications, 3));
                break;
            }
            case 9:
                // The left alphabet card's "Okay": the alphabet onboarding shows over the home screen the sides the
                // alphabet can take (OnboardingViewModel builds AlphabetOnboardingDialog); its prompt is seen now,
                // and once the dialog is gone OnboardingFlagsSaver keeps the flags and refreshes the cue board.
                controller.flags |= 32L;
                controller.scheduler.show(new OnboardingViewModel(new OnboardingRepository(controller), controller.timer));
                break;
            case 10:
                controller.enableFlag(64L);
                DelayUtils.schedule(BUNDLE_CUES, new DialogActionHandler(controller, 3));
                break;
            case 11:
                controller.enableFlag(128L);
                break;
            case 12:
                controller.enableFlag(256L);
                break;
            case 14:
                controller.enableFlag(512L);
                break;
            case 16:
                AnalyticsLogger.showDialog(controller.scheduler, new DialogActionHandler(controller, 0));
                break;
            case 17:
                controller.enableFlag(1L);
                break;
            default:
                throw new IllegalStateException("No prompt card of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    /** The Xiaomi gesture navigation dialog closed (kind 15): its prompt has been seen. */
    @Override
    public final Object invoke(Object sheet, Object result, Object continuation) {
        if (this.kind != 15) {
            throw new IllegalStateException("No dialog closing of kind " + this.kind);
        }
        this.owner.enableFlag(4096L);
        return Unit.INSTANCE;
    }
}

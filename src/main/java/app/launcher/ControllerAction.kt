package app.launcher

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The button and close actions of the notification onboarding dialogs (NotificationOnboardingAction),
 * run with the dialog and its result; [kind] picks the step:
 * - 0: "disable" / "keep disabled" after notification access was not granted: the dots stay off;
 * - 1: "enable" / "keep enabled" there: asks for notification access again and turns the dots on;
 * - 2: the legacy access note closed: the dots controller checks the access again;
 * - 3: the notification-dots settings hint closed: likewise.
 */
class ControllerAction(
    @JvmField val controller: NotificationController?,
    completion: Completion?,
    @JvmField val kind: Int,
) : KotlinSuspendLambdaBase(3, completion), Callback3 {

    /**
     * The button of the notification onboarding dialog: with the dots already on ([enabled]) it only checks
     * the access again (kind 2), else it turns them on (kind 1).
     */
    constructor(enabled: Boolean, controller: NotificationController?, completion: Completion?) :
        this(controller, completion, if (enabled) 2 else 1)

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        resumeBody(rawOutcome(result.getOrNull(), result.exceptionOrNull()))

    fun resumeBody(result: Any?): Any? {
        val controller = requireNotNull(controller)
        val dots = controller.host as NotificationDotsController
        when (kind) {
            0 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                RuntimeChecks.throwOnFailure(result)
                PreferenceUtils.putBoolean(dots.preferences, "dralalio.launcher.key.NOTIFICATION_DOTS", false)
                DialogUtils.logEvent(controller.preferences, "notif_access_cancelled_keep_disabled")
                return Unit
            }
            1 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                var value = result
                when (label) {
                    0 -> {
                        RuntimeChecks.throwOnFailure(value)
                        label = 1
                        if (!dots.isListenerActive()) {
                            value = (suspend { controller.openNotificationSettings() }).startCoroutineUninterceptedOrReturn(this)
                            if (value === suspended) return suspended
                        }
                    }
                    1 -> RuntimeChecks.throwOnFailure(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                PreferenceUtils.putBoolean(dots.preferences, "dralalio.launcher.key.NOTIFICATION_DOTS", true)
                DialogUtils.logEvent(controller.preferences, "notif_access_cancelled_enable")
                return Unit
            }
            else -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                RuntimeChecks.throwOnFailure(result)
                dots.accessPending = dots.isAccessMissing()
                return Unit
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        ControllerAction(controller, p3 as Completion?, kind).resumeBody(Unit)
}

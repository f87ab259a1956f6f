/*
 * Shows a dialog for choosing the clock style, seeded with the saved style, by running a
 * hand-written coroutine state machine. invoke builds a fresh instance for each call and runs
 * invokeSuspend, which starts the dialog call at label 0 and completes when resumed at label 1.
 */
package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Show clock style dialog.
 */
private suspend fun showClockStyleDialog(launcher: BatteryHost) {
  val preferences = launcher.prefs
  // Falls back to ClockDefaults.style when no clock style has been saved yet.
  val current = preferences.getInt("dralalio.launcher.key.CLOCK_STYLE", ClockDefaults.style)
  val dialogAction = ClockStyleAction(current, 3, launcher)
  (launcher.dialogManager as DialogManagerImpl).show(dialogAction)
}

/**
 * The home widget sheet's clock style row (ClockWidgetAction kind 3) launches this in the host's scope: it shows
 * the clock style dialog ([showClockStyleDialog]) over the home widget settings host.
 */
class ClockStyleDialogCoroutine(
    @JvmField val controller: BatteryHost,
    completion: Completion?,
) : KotlinSuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /**
     * Resume point: 0 before the dialog call starts, 1 once it has been started; any other value
     * is rejected.
     */
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CoroutineScope, p2: Continuation<in Unit>): Any? =
        ClockStyleDialogCoroutine(controller, p2 as Completion).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ClockStyleDialogCoroutine(controller, completion as Completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // Set before starting the call so that a later resume goes to the label-1 branch.
                label = 1
                val value = (suspend { showClockStyleDialog(controller) }).startCoroutineUninterceptedOrReturn(this)
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Rethrows any failure from the dialog call.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

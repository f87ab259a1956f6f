/*
 * Retries purchase verification up to four times on a background dispatcher, with growing delays,
 * and reports progress through the manager's state. The delay and the limited-retry count live in
 * refs supplied by the caller, so changes to them outlast this run. A failure that needs a
 * reconnect reconnects before the next attempt, and any other failure is reported. The final
 * outcome is published only while the scope is still active.
 */
package app.launcher

import dralalio.launcher.util.exception.PvException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Runs up to four verification attempts, waiting [retryDelayMillis] before each one,
 * and publishes the final outcome to the manager.
 */
class PurchaseVerificationCoroutine(
  private val manager: PurchaseVerificationManager,
  private val retryDelayMillis: Ref.LongRef,
  private val retryCounter: Ref.IntRef,
  private val purchases: Collection<*>,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    manager.updateState(VerifyingState)
    var exception: PvException? = null
    // The loop stops early on success or once limited retries run out; otherwise the last failure
    // stands after four attempts.
    for (attempt in 0 until 4) {
      delay(retryDelayMillis.element)
      try {
        AppLog.info("Start verification (attempt #$attempt)")
        withContext(Dispatchers.Default, PurchaseVerificationBlock(manager, purchases))
        // Clears any earlier failure so that success publishes the verified state.
        exception = null
        break
      } catch (e: PvException) {
        AppLog.error("Verification failed: $e")
        if (e.hasLimitedRetries) {
          // Limited-retry errors wait at least 6000 ms; for example, 0 becomes 6000 and, after the
          // doubling below, 12000 ms.
          if (retryDelayMillis.element < 6000L) {
            retryDelayMillis.element = 6000L
          }
          // Gives up here; the outcome is this failure.
          if (++retryCounter.element >= 2) {
            exception = e
            break
          }
        } else if (retryDelayMillis.element <= 1000L) {
          // Other errors start from at least 1000 ms, so a delay of 0 becomes 2000 ms after
          // doubling.
          retryDelayMillis.element = 1000L
        }
        retryDelayMillis.element *= 2L
        exception = e
        if (e.requiresReconnect) {
          manager.updateState(ReconnectingState)
          (manager.connection as ConnectionHandle).reconnect()
          manager.updateState(VerifyingState)
        } else {
          ErrorReporter.report(e)
        }
      }
    }
    // If the scope was cancelled, the state and job are left untouched.
    if (!scope.isActive) {
      return
    }
    AppLog.info("finishing verification: verificationSuccessful=" + (exception == null))
    val state: VerificationState =
        if (exception != null) VerificationFailedState(exception) else VerifiedState
    manager.updateState(state)
    manager.verificationJob = null
  }
}

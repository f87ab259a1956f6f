package app.launcher

import android.os.Looper

/**
 * The diagnostics' warm-up on the main thread (WarmupCoroutine's warmup switches to it): resolves the reporter's
 * services from the container (its dialog manager, icon pack settings, preferences and error logger, bound lazily)
 * and the recently installed loader's package manager, so the first diagnostics command does not wait for them.
 */
internal fun warmupOnMain(scope: DiagnosticsReporter, client: AppContext2) {
    check(Looper.myLooper() == Looper.getMainLooper()) { "The warm-up runs on the main thread" }
    scope.dialogManager
    scope.settings
    scope.preferences
    scope.logger
    client.iconPackLookup.packageManager
}

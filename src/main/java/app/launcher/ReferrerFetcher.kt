package app.launcher

import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Reads the Play Store's install referrer through the Play Install Referrer service: when the install
 * began and the referrer's query parameters; null where the store doesn't offer the referrer. Fails with
 * [dralalio.launcher.play_store.InstallReferrer.ReferrerException] (1: the connection or the answer failed,
 * 2: the service answered with an error code). Its steps are ReferrerConnection's, its state
 * SuspendingContinuation4 (which re-enters here with a null [context]).
 */
object ReferrerFetcher {

    suspend fun fetchInstallReferrer(context: Context?): RecordEntry? =
        suspendCoroutineUninterceptedOrReturn<RecordEntry?> { cont ->
            ReferrerConnection.fetchInstallReferrer(this, context, cont)
        }
}

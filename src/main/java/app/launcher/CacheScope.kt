/*
 * Verifies stored purchases: each one that passes the filter in verifyPurchases is checked against
 * the Play cache and acknowledged there (check), then marked with bit 16 after the store's alarm
 * sync (checkAndRecord), then synced to the store and marked with bit 1024 (processPurchase). Only
 * the job in verificationJob is kept, since each call cancels the one before. A failure sets the
 * state to PENDING and may restart verification of just the failed purchases after a one-second
 * delay. At construction the object adds itself to the sync manager's lock list and verifies all
 * stored purchases unless a job already exists.
 */
package app.launcher

import dralalio.launcher.niagarald.AlarmSyncable
import dralalio.launcher.util.exception.PvException
import dralalio.launcher.util.exception.VeException
import com.android.billingclient.api.Purchase
import java.sql.SQLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CacheScope(
    @JvmField val scope: CoroutineScope,
    val dispatcher: Marker9,
    val playCache: BillingDataSource,
    val playClient: AppSettings,
    val store: OfferRepository,
) : SearchComponent, PurchasesUpdatedListener, TokenClass, SearchComponentImpl {

    /**
     * Listeners walked in reverse order by updateState; only a change to PENDING reaches them.
     */
    internal val eventChannel = EventDispatcher2()
    /**
     * Null when the last call found nothing to verify; the init coroutine checks it so it never
     * replaces a job the listener already started.
     */
    var verificationJob: Job? = null
    /**
     * Read by accountState, so the purchase screen shows syncing only while this is VERIFYING.
     */
    var state: VerificationState = VerificationState.IDLE

    /** LoadingStatus while a check of the stored purchases asked from the screen (FetchCoroutine) runs; else null. */
    @JvmField
    @Volatile
    var status: Any? = null

    /** Why a purchase's verification failed last (the Pro screen's failure card, PurchaseFailedView, tells it). */
    @Volatile
    var lastFailure: PvException? = null

    init {
        (playClient as PurchaseSyncManager).lock.add(this)

        scope.launch {
            val purchases = (playClient as PurchaseSyncManager).queryAll()
            val list = ArrayList<VerifiableItem>(purchases.size)
            list.addAll(purchases)
            Tracer.log("lateRegistration(purchases.size=${list.size})")
            // a verification the listener started since has all stored purchases: cancelling it could leave a
            // purchase acknowledged in the store but not recorded, which no later verification gets past
            withContext(Dispatchers.IO) { if (verificationJob == null) verifyPurchases(list) }
        }
    }

    /** The account as the purchase screen reads it: syncing while purchases are being verified, else synced. */
    override val accountState: AccountSyncState
        get() = if (state == VerificationState.VERIFYING) AccountSyncing else AccountSynced

    fun updateState(newState: VerificationState) {
        if (state == newState) return
        state = newState
        // Every listener is visited on each change, but only PENDING calls
        // onPurchaseVerificationFailed, and the early return above keeps a repeated PENDING from
        // being reported twice.
        eventChannel.forEachReversed { if (newState == VerificationState.PENDING) (it as PromoListener).onPurchaseVerificationFailed() }
    }

    override fun onPurchasesUpdated(purchases: Collection<VerifiableItem>) {
        verifyPurchases(purchases)
    }

    fun verifyPurchases(purchases: Collection<VerifiableItem>) {
        // Keeps only non-stale records that are verified, or have bit 1 without bit 1024, or are
        // missing from Play without bit 16; e.g. flags 1 passes, while flags 1025 passes only
        // through isVerified or the missing-from-Play clause.
        val unVerifiedPurchases = purchases.filter {
            val flags = it.flags
            (it.isVerified ||
                    ((flags and 1024) != 1024 && (flags and 1) == 1 && !it.isStale) ||
                    (it.isMissingFromPlay && (flags and 16) != 16 && !it.isStale)) && !it.isStale
        }
        // Cancelled even when nothing is left, so an older loop can't go on retrying or change the
        // state after this call.
        verificationJob?.cancel(null)
        if (unVerifiedPurchases.isEmpty()) {
            verificationJob = null
            updateState(VerificationState.IDLE)
            return
        }

        Tracer.log("startPurchaseVerification")
        val retries = BackoffConfig()
        val curRetry = IntHolder()
        verificationJob = scope.launch {
            do {
                updateState(VerificationState.VERIFYING)
                // Runs the three steps in order for each purchase; a PvException from any step
                // puts the purchase in the failed list and skips its later steps, while other
                // exceptions aren't caught here.
                val failedPurchases = withContext(Dispatchers.IO) {
                    unVerifiedPurchases.filter { purchase ->
                        try {
                            check(purchase)
                            checkAndRecord(purchase)
                            processPurchase(purchase)
                            false
                        } catch (e: PvException) {
                            lastFailure = e
                            true
                        }
                    }
                }
                if (failedPurchases.isEmpty()) {
                    Tracer.log("finishPurchaseVerification")
                    updateState(VerificationState.FINISHED)
                    break
                }
                updateState(VerificationState.PENDING)
                // retryAfterDelay re-enters verifyPurchases, which cancels the job stored in
                // verificationJob and starts a new one with its own BackoffConfig and IntHolder
                // over the failed purchases only.
                if (retries.nextBackoff(curRetry)) retryAfterDelay(failedPurchases)
            } while (retries.continuing)
        }
    }

    /**
     * Checks the store purchases' tokens with the launcher's server again (TokenCheckWork, through FeatureFlagsImpl's
     * tokenChecker), as the late registration at the start does: the purchases not verified yet are verified.
     */
    suspend fun checkToken() {
        val purchases = (playClient as PurchaseSyncManager).queryAll()
        withContext(Dispatchers.IO) { verifyPurchases(purchases) }
    }

    /**
     * Waits one second before restarting, so a failing purchase isn't retried at once.
     */
    suspend fun retryAfterDelay(failedPurchases: Collection<VerifiableItem>) {
        delay(1000)
        withContext(Dispatchers.IO) { verifyPurchases(failedPurchases) }
    }

    companion object {}

    suspend fun processPurchase(purchase: VerifiableItem) {
        (store as AlarmSyncable).sync(purchase)
        // Bit 1024 marks a finished purchase; the filter drops records holding it unless another
        // clause keeps them.
        addFlags(purchase, 1024)
    }

    suspend fun addFlags(purchase: VerifiableItem, newFlags: Int) {
        try {
            // Nothing is written when every requested bit is already set; e.g. flags 17 with
            // newFlags 16 returns here, while flags 1 becomes 17.
            if ((purchase.flags and newFlags) == newFlags) return
            val newRecord = purchase.copy(flags = purchase.flags or newFlags)
            (playClient as PurchaseSyncManager).applyPurchaseUpdate(newRecord, purchase)
        } catch (e: SQLException) {
            // Code 5 turns a database error into an ordinary failure of this purchase.
            throw PvException(5, purchase, e)
        }
    }

    suspend fun check(purchase: VerifiableItem) {
        // checkAndRecord sets bit 16 only after the acknowledge below, so a record carrying it is
        // refused before the Play cache is touched.
        if ((purchase.flags and 16) == 16) {
            throw IllegalStateException("Check failed.")
        }

        if (purchase.isMissingFromPlay) {
            throw PvException(6, purchase, IllegalStateException("Not in play cache"))
        }

        val playPurchase = playCache.findPurchaseByToken(purchase.purchaseToken)
            ?: throw PvException(6, purchase, IllegalStateException("Not in play cache"))

        val isPur = playPurchase.purchaseState == Purchase.PurchaseState.PURCHASED
        // Only a purchased Play purchase that isn't acknowledged yet goes on to the acknowledge;
        // any other state fails with code 6.
        if (playPurchase.isAcknowledged || !isPur) {
            throw PvException(
                6,
                purchase,
                IllegalStateException("Play cache out of sync (isAck=${playPurchase.isAcknowledged}, isPur=$isPur)")
            )
        }

        playCache.acknowledgePurchase(playPurchase)
    }

    suspend fun checkAndRecord(purchase: VerifiableItem) {
        try {
            (store as AlarmSyncable).syncAlarms()
        } catch (e: VeException) {
            // Keeps the sync error's code and cause but ties it to this purchase, so the loop
            // counts it as a failure.
            throw PvException(e.code, purchase, e.cause)
        }
        addFlags(purchase, 16)
    }
}

/*
 * Keeps a local table of purchase records in step with what the billing store reports, and derives
 * Pro entitlement from those records. Billing results arrive through emitPurchases, which merges
 * them into the stored records with mergePurchases and writes back only new or changed records.
 * When a purchase token the table did not hold shows up, every listener in lock receives the full
 * stored list. A database observer set up in init refreshes records and summary, which license and
 * current read. A one-time history sync (refreshPurchases, queryPurchasesAsync, syncHistory) adds
 * records for products the table lacks, and a preference flag stops it from running again after
 * one success.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.PrException
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Locale
import app.launcher.PurchaseUtils.productTypeOf
import dralalio.launcher.niagarald.SubscriptionSource

/**
 * cache is not kept as a field; it only seeds summary and records until the database observer
 * first fires.
 */
class PurchaseSyncManager(
    private val database: PurchaseDaoImpl,
    private val scope: CoroutineScope,
    private val preferences: SharedPreferences,
    private val context: Context,
    private val analytics: AnalyticsTracker,
    private val remoteConfig: RemoteConfig,
    cache: PurchaseCache,
    private val billingClient: BillingDataSource
) : AppSettings, PurchasesListener, Marker21, AppSettingsImpl, SubscriptionSource {

    /**
     * Holds the listeners emitPurchases notifies when a purchase new to the table appears.
     */
    internal val lock = EventDispatcher2()

    /**
     * Starts from the cache contents and is replaced on each database change, so readers see
     * whichever value was assigned last.
     */
    @JvmField var summary: PurchaseSummary = computeSummary(cache.purchases)

    /** The purchases the database held when [summary] was last worked out. */
    @Volatile private var records: List<VerifiableItem> = cache.purchases.toList()

    /**
     * The licence the purchases give the purchase screen: subscribed while a Pro subscription is active; an
     * offer is made unless lifetime Pro is held already. The store's records carry no revocation or suspension.
     */
    override val license: AppSettingsImpl.License
        get() = AppSettingsImpl.License(summary.active, !summary.pro, false, false)

    /** The active Pro subscription among the purchases ("pro.sub" ids): pending until its purchase completes. */
    override fun current(): SubscriptionSource.Subscription? {
        // Matches ids that split on dots into at least four parts with "sub" second and "pro"
        // third, e.g. "a.sub.pro.monthly"; "a.iap.pro.x" does not match. Only active records
        // count.
        val record = records.firstOrNull { it.isActive() && it.sku.split(".").let { id -> id.size >= 4 && id[1] == "sub" && id[2] == "pro" } }
            ?: return null
        // The second Status argument is true while bit 0x0001, which purchaseFlags sets for the
        // PURCHASED state, is clear.
        return SubscriptionSource.Subscription(record.sku, SubscriptionSource.Status(false, (record.flags and 0x0001) == 0))
    }

    /**
     * Returns only the records to write: new purchases, stored ones the store no longer lists, and
     * changed ones. Unchanged records are left out, so callers insert the result rather than
     * replace the table with it. Purchases and records are matched by token.
     */
    fun mergePurchases(stored: ArrayList<VerifiableItem>, purchases: Collection<Purchase>): ArrayList<VerifiableItem> {
        val toAdd = purchases.filter { purchase -> stored.none { purchase.purchaseToken == it.purchaseToken } }
        val missing = stored.filter { record -> purchases.none { it.purchaseToken == record.purchaseToken } }
        val result = ArrayList<VerifiableItem>()
        if (toAdd.isNotEmpty()) {
            result.addAll(toAdd.map { purchase ->
                VerifiableItem(
                    purchase.purchaseToken,
                    purchase.productId(),
                    purchase.purchaseTime,
                    purchase.orderIdOrEmpty(),
                    purchaseFlags(purchase)
                )
            })
        }
        // A record missing from the store that is not expired gets bit 0x0008 set and 0x0010
        // cleared; expired ones are left out of the result and stay as stored.
        for (record in missing) {
            if (!record.isExpired()) {
                result.add(record.copy(flags = (record.flags or 0x0008) and 0x0010.inv()))
            }
        }
        val pairs = purchases.mapNotNull { purchase ->
            stored.firstOrNull { purchase.purchaseToken == it.purchaseToken }?.let { Pair(purchase, it) }
        }
        for ((purchase, old) in pairs) {
            val productId = purchase.productId()
            // The store's product id, order id and purchase time replace the stored values.
            var record = if (old.sku != productId) {
                ErrorReporter.report(IllegalStateException("ProductId changed from: " + productId + " to " + old.sku))
                old.copy(sku = productId)
            } else {
                old
            }
            val orderId = purchase.orderIdOrEmpty()
            if (record.orderId != orderId) {
                record = record.copy(orderId = orderId)
            }
            val purchaseTime = purchase.purchaseTime
            if (record.purchaseTime != purchaseTime) {
                record = record.copy(purchaseTime = purchaseTime)
            }
            var updated = record
            // Bit 0x0200 marks that the still-unlocked check has run, so it runs once per record;
            // records with purchaseTime 0 are never checked.
            if ((record.flags and 0x0200) != 0x0200) {
                val since = record.purchaseTime
                val now = System.currentTimeMillis()
                if (since != 0L) {
                    val days = remoteConfig.getLong("purchase_still_active_days")?.toInt() ?: 7
                    if (days !in 0..100) {
                        ErrorReporter.report(IllegalStateException("still unlocked days invalid: $days"))
                    } else {
                        // With the default 7 days the period is 604800000 ms. A purchase 10 days
                        // old is outside it but inside 14 days, so 0x0200 is set and, if the
                        // record is active, "pro_still_unlocked_after_7d" is logged. A 20-day-old
                        // purchase gets the bit but no event. Values outside 0..100 are reported
                        // and skip the check.
                        val period = days * 86400000L
                        if (!TimeUtils.isWithin(since, period, now)) {
                            updated = record.copy(flags = record.flags or 0x0200)
                            if (record.isActive() && TimeUtils.isWithin(since, period * 2, now)) {
                                DialogUtils.logEvent(analytics, String.format(Locale.ENGLISH, "pro_still_unlocked_after_%dd", days))
                                if (productTypeOf(record.sku) == ProductType.PRO_SUBSCRIPTION) {
                                    DialogUtils.logEvent(analytics, String.format(Locale.ENGLISH, "pro_still_unlocked_after_%dd", days))
                                }
                            }
                        }
                    }
                }
            }
            // Flags derived from the purchase replace the stored ones, all others are kept.
            val oldFlags = updated.flags
            // Mask 0x005B covers bits 0x01, 0x02, 0x08, 0x10 and 0x40. Example: stored 0x0209 with
            // purchase flags 0x0003 keeps 0x0200 and gives 0x0203, so the missing bit 0x0008
            // clears once the store lists the purchase again.
            val keptFlags = oldFlags and 0x005B.inv()
            val newPurchaseFlags = purchaseFlags(purchase)
            // Throws IllegalArgumentException if purchaseFlags ever sets a bit outside the mask.
            require((newPurchaseFlags and 0x005B.inv()) == 0)
            val newFlags = newPurchaseFlags or keptFlags
            if (newFlags != oldFlags) {
                DebugLog.log("Flags changed: $oldFlags -> $newFlags")
                updated = updated.copy(flags = newFlags)
            }
            // The events below fire only for changed records, so merging the same state again logs
            // nothing.
            if (updated != old) {
                if (!old.isActive() && updated.isActive()) {
                    val age = System.currentTimeMillis() - updated.purchaseTime
                    // Unlock events are logged only when the purchase is at most one hour old by
                    // purchaseTime.
                    if (age in 0L..3600000L) {
                        DialogUtils.logEvent(analytics, "pro_unlocked")
                        val id = updated.sku.split(".")
                        var type: ProductType? = null
                        if (id.size >= 4 && id[2] == "pro") {
                            type = when (id[1]) {
                                "iap" -> ProductType.PRO_LIFETIME
                                "sub" -> ProductType.PRO_SUBSCRIPTION
                                else -> null
                            }
                        }
                        when (type) {
                            ProductType.PRO_SUBSCRIPTION -> {
                                DialogUtils.logEvent(analytics, "pro_sub_unlocked")
                            }
                            ProductType.PRO_LIFETIME -> {
                                DialogUtils.logEvent(analytics, "pro_lifetime_unlocked")
                                if (stored.any { productTypeOf(it.sku) == ProductType.PRO_SUBSCRIPTION }) {
                                    DialogUtils.logEvent(analytics, "pro_lifetime_after_sub")
                                }
                            }
                            else -> {}
                        }
                    }
                }
                // Losing bit 0x0040, the auto-renewing bit from purchaseFlags, between old and
                // updated logs a cancellation.
                if ((old.flags and 0x0040) == 0x0040 && (updated.flags and 0x0040) != 0x0040) {
                    DialogUtils.logEvent(analytics, "pro_sub_cancelled")
                }
                result.add(updated)
            }
        }
        return result
    }

    /**
     * Runs after the property initializers above, so lock, summary and records are set before this
     * object is registered with the billing client.
     */
    init {
        // Listen for purchases queried by the billing library.
        billingClient.purchaseMutex.register(this)
        // Fires for every database change, including the writes this class makes.
        database.observeAll().observeForever { purchases ->
            records = purchases.toList()
            summary = computeSummary(purchases)
        }
    }

    fun refreshPurchases() {
        scope.launch {
            queryPurchasesAsync()
        }
    }

    /**
     * The preference flag is written only after syncHistory returns normally. A PrException is
     * logged and the sync runs again on the next refreshPurchases; other exceptions are not caught
     * here.
     */
    private suspend fun queryPurchasesAsync() {
        if (preferences.getBoolean("dralalio.launcher.key.BPixDkGG9H", false)) {
            // Only sync the purchase history once.
            return
        }
        try {
            syncHistory()
            preferences.edit {
                putBoolean("dralalio.launcher.key.BPixDkGG9H", true)
            }
        } catch (e: PrException) {
            ErrorReporter.logError(e)
        }
    }

    suspend fun syncHistory(): Boolean {
        val purchases = try {
            billingClient.queryPurchaseHistory()
        } catch (e: BrException) {
            throw PrException(1, e)
        }
        val stored = withContext(Dispatchers.IO) {
            database.getPurchases()
        }
        // History entries are matched by product id, not token, so a product with any stored
        // record is skipped, while two entries for the same new product both become records. New
        // records get flags 0x000F and an empty order id.
        val toAdd = purchases
            .filter { purchase -> stored.none { record -> purchase.productId() == record.sku } }
            .map { purchase ->
                VerifiableItem(
                    purchase.purchaseToken,
                    purchase.productId(),
                    purchase.purchaseTime,
                    "",
                    0x000F
                )
            }
        if (toAdd.isEmpty()) {
            return false
        }
        withContext(Dispatchers.IO) {
            database.insertAll(toAdd)
        }
        return true
    }

    suspend fun checkStillUnlocked(): Boolean {
        var changed = false
        val stored = withContext(Dispatchers.IO) {
            database.getPurchases()
        }
        // Clears bit 0x0400 on each stored record, oldest purchase first; applyPurchaseUpdate
        // skips records where the bit is already clear. The result is true whenever any record is
        // stored, whether or not a flag changed.
        for (record in stored.sortedBy { it.purchaseTime }) {
            val updated = record.copy(flags = record.flags and (0x0400.inv()))
            applyPurchaseUpdate(updated, record)
            changed = true
        }
        return changed
    }

    suspend fun showDialog(context: DialogHost) {
        // The parameter named context shadows the field, so the qualified this reaches the class's
        // Context for the string.
        val orderId = this@PurchaseSyncManager.context.getString(R.string.dialog_debug_order_id)
        val message = withContext(Dispatchers.IO) {
            // One order id per stored record, one per line; null order ids give blank lines.
            database.getPurchases().joinToString("\n") { it.orderId.orEmpty() }
        }
        withContext(Dispatchers.Main) {
            context.show(orderId, message)
        }
    }

    override suspend fun emitPurchases(purchases: Collection<Purchase>) {
        // Read before the merge so that the check below can tell purchases new to the table from
        // ones the merge has just written.
        val known = queryAll()
        withContext(Dispatchers.IO) {
            // The merge reads the table again inside this block and inserts only new or changed
            // records.
            database.insertAll(mergePurchases(ArrayList(database.getPurchases()), purchases))
        }
        // The store lists a purchase new to the stored ones: the listeners (the purchase verification) check the
        // stored ones anew. A reload that only changes known purchases (the acknowledgement a verification makes)
        // does not start another verification, which would cancel the running one.
        if (purchases.any { purchase -> known.none { it.purchaseToken == purchase.purchaseToken } }) {
            val stored = queryAll()
            // Each listener is cast to PurchasesUpdatedListener, so a listener of any other type
            // throws ClassCastException here.
            lock.forEachReversed { (it as PurchasesUpdatedListener).onPurchasesUpdated(stored) }
        }
    }

    suspend fun applyPurchaseUpdate(updated: VerifiableItem, old: VerifiableItem) {
        // A token mismatch throws IllegalStateException before any write; an identical record
        // causes no write.
        check(old.purchaseToken == updated.purchaseToken)
        if (updated == old) {
            return
        }
        database.replace(updated, old)
    }

    suspend fun queryAll() = withContext(Dispatchers.IO) {
        database.getPurchases()
    }

    companion object {
        /**
         * Ids parse as in current: "a.iap.pro.x" is lifetime, "a.sub.pro.x" is subscription. The
         * second constructor argument is set by any subscription record, active or not. The third
         * needs an active subscription, and the fourth also needs bit 0x0040.
         */
        @JvmStatic fun computeSummary(purchases: Collection<VerifiableItem>): PurchaseSummary {
            var pro = false
            var subscription = false
            var activeSubscription = false
            var cancelledSubscription = false
            for (record in purchases) {
                val id = record.sku.split(".")
                var type: ProductType? = null
                if (id.size >= 4 && id[2] == "pro") {
                    type = when (id[1]) {
                        "iap" -> ProductType.PRO_LIFETIME
                        "sub" -> ProductType.PRO_SUBSCRIPTION
                        else -> null
                    }
                }
                if (record.isActive()) {
                    when (type) {
                        ProductType.PRO_LIFETIME -> {
                            pro = true
                        }
                        ProductType.PRO_SUBSCRIPTION -> {
                            subscription = true
                            if ((record.flags and 0x0040) == 0x0040) {
                                cancelledSubscription = true
                            }
                        }
                        else -> {}
                    }
                }
                if (type == ProductType.PRO_SUBSCRIPTION) {
                    activeSubscription = true
                }
            }
            return PurchaseSummary(pro, activeSubscription, subscription, cancelledSubscription)
        }

        @JvmStatic
        fun purchaseFlags(purchase: Purchase): Int {
            var flags = 0
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                flags = flags or 0x0001
            }
            if (purchase.isAcknowledged) {
                flags = flags or 0x0002
            }
            if (purchase.isAutoRenewing) {
                flags = flags or 0x0040
            }
            return flags and (0x0008.inv()) and (0x0010.inv())
        }
    }
}

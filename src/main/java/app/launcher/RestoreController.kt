package app.launcher

/**
 * Restores the account's purchases ([Marker9] as the purchase screen reads it): the account client
 * (dralalio.launcher.niagarald.AlarmSyncable), which PurchaseProActivity hands its view model.
 */
interface RestoreController : Marker9 {
    /** Restores the purchases from Play and the account server. */
    suspend fun restore()

    /** Whether a restore can be offered. */
    fun isRestoreAvailable(): Boolean

    /** Whether the account holds a purchase that is still valid. */
    fun hasValidPurchase(): Boolean
}

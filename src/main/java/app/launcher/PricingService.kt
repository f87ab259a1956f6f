package app.launcher

/**
 * What the external checkout's pricing overview (PricingOverviewFetcher) is asked in the name of: the account's
 * id ([accountId], null while there is none), where its session token comes from ([accountSource]), the account
 * client whose user data name its region ([syncable]) and the client the call runs on ([client]).
 * DefaultPaymentFlow is the one implementation.
 */
interface PricingService {
    val accountId: String?
    val accountSource: SessionTokenSource
    val syncable: AlarmWorker
    val client: dralalio.launcher.niagarald.AlarmSyncable
}

/** The account's session token for a call in its name: [load] makes an anonymous account first where there is none. */
class SessionTokenSource(@JvmField val account: dralalio.launcher.niagarald.AlarmSyncable) {
    suspend fun load(): String = account.awaitSessionToken()
}

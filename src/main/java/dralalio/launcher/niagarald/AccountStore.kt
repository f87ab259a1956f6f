package dralalio.launcher.niagarald

/**
 * The account client (AlarmSyncable, bound as the AlarmWorker) as a call made in the account's name takes its
 * session from it (fetchAppInfo): the session kept now, null while there is none.
 */
interface AccountStore {
    fun currentState(): AlarmSyncable.Session?
}

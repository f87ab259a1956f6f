package dralalio.launcher.niagarald

/**
 * The bound [app.launcher.AlarmWorker] under the name the trial cache's reset (ClearTrialCacheContinuation) casts
 * it to: the account server's client, [AlarmSyncable].
 */
typealias AlarmWorkerImpl = AlarmSyncable

package app.launcher

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/*
 * The calls ScheduleIconUploadContinuation makes in their short form: the custom icons' round on the model, and the
 * queueing of the custom icon upload (CustomIconUploadWork.OneTime).
 */

/** Runs [transform] on a ChangeCollector in one change round of the model ([DatabaseSyncer.syncRecords]). */
suspend fun DatabaseHolder.loadAsync(expectedVersion: Int, transform: SuspendFunction1): Any? =
    DatabaseSyncer(this).syncRecords(expectedVersion, transform)

/** Retries a failed run after [delay], doubling it each time. */
fun OneTimeWorkRequest.Builder.setBackoff(delay: Long, unit: TimeUnit): OneTimeWorkRequest.Builder =
    setBackoffCriteria(BackoffPolicy.EXPONENTIAL, delay, unit)

/** Queues [work] under [uniqueWorkName] unless work of that name waits already (which uploads the later picks too). */
fun WorkManager.enqueueUniqueWork(uniqueWorkName: String, work: List<OneTimeWorkRequest>): Operation =
    enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, work)

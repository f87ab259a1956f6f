/*
 * Runs the worker's doWork and hands its result, or any thrown error, to the worker's future.
 */
package app.launcher

import androidx.work.CoroutineWorker

suspend fun workerSuspendTask(worker: CoroutineWorker) {
    try {
        worker.future.set(worker.doWork())
    } catch (t: Throwable) {
        worker.future.setException(t)
    }
}

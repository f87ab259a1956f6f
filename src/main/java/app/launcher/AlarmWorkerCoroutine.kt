/*
 * Casts the resource's alarmWorker to AlarmWorker and suspends while it syncs.
 */
package app.launcher

import app.launcher.AlarmWorker

suspend fun AlarmResource.AlarmWorkerCoroutine() {
    (alarmWorker as AlarmWorker).sync()
}

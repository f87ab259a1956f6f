package app.launcher

/** The launcher's alarm worker: brings the scheduled alarms in line with the current state. */
interface AlarmWorker {
    suspend fun sync()
}

package app.launcher

/** Something that holds the launcher's alarm worker. */
interface AlarmResource {
    val alarmWorker: Any
}

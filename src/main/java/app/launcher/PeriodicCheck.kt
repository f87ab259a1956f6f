package app.launcher

/**
 * A part that the launcher's lifecycle stream wakes up: [checkUploadDue] when the launcher comes
 * to the front (it does its periodic work if it is due), [onPause] when the launcher leaves it.
 */
interface PeriodicCheck {
    fun onPause()

    fun checkUploadDue()
}

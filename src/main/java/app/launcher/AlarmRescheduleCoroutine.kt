/*
 * Schedules icon requests on the given scheduler, with a callback that forwards labels.
 */
package app.launcher

suspend fun ServiceLocator.AlarmRescheduleCoroutine(scheduler: AlarmScheduler, labelForwarding: LabelForwarding) {
    (iconRequests as IconRequestQueue).scheduleIconRequests(scheduler) { labelForwarding.forward() }
}

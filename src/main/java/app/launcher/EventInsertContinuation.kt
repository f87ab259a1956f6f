/*
 * Records an event for a session, then starts a loader. The record is stamped with the current
 * time and the clock's zone. A write block and then a report task carrying the record are sent on
 * the database context, and an SQLException is only logged.
 */
package app.launcher

import android.database.SQLException

suspend fun AccountRepository.insertEvent(sessionId: Long, messageType: Int?) {
        // The cast requires clock to be a ZonedClock; otherwise it throws before anything is sent.
        val eventRecord = EventRecord(
            id = 1,
            accountId = sessionId.toString(),
            eventDbId = messageType,
            dateCheckedMs = System.currentTimeMillis(),
            zoneId = (clock as ZonedClock).zoneId,
            type = 0
        )
        val database = store.openHelper()
        try {
            val writeBlock = DatabaseWriteBlock(database)
            ChannelSendHelper.send(database.context, writeBlock)
            val reportTask = ReportTask(database, 6, eventRecord)
            ChannelSendHelper.send(database.context, reportTask)
        } catch (e: SQLException) {
            ErrorLogger.log(e)
        }
        // Launches even after an SQLException, because the catch does not rethrow.
        ContextBuilders.launch(
            this@insertEvent.scope,
            null,
            WeekEventsDialogLoader(this@insertEvent, null),
            3
        )
}

package app.launcher

/**
 * A calendar event check that was stored (a row of the EventRecord table): the account [accountId],
 * the event's row in the calendar provider ([eventDbId], when known), when it was checked
 * ([dateCheckedMs]) and in which time zone ([zoneId]), and its [type].
 */
data class EventRecord(
    @JvmField val id: Int,
    @JvmField val accountId: String,
    @JvmField val eventDbId: Int?,
    @JvmField val dateCheckedMs: Long,
    @JvmField val zoneId: String,
    @JvmField val type: Int,
)

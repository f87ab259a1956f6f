package app.launcher

/**
 * A survey answer as insertEvent stores it (a row of the Survey table, which the first commit's SchemaMigration
 * creates): the question's type ([id]; 1, the phone-overuse question) and reference ([accountId]: the id of the
 * survey that asked it), the answer picked ([eventDbId]), when it was given ([dateCheckedMs]), the time zone's
 * offset from UTC then in milliseconds ([zoneId]) and its flags ([type]).
 */
data class EventRecord(
    @JvmField val id: Int,
    @JvmField val accountId: String,
    @JvmField val eventDbId: Int?,
    @JvmField val dateCheckedMs: Long,
    @JvmField val zoneId: Int,
    @JvmField val type: Int,
)

package app.launcher

/**
 * A data-model step (run through DatabaseSyncer.syncRecords with its [ChangeCollector]) that files
 * [item] in the model again, so that its views are rebound with what changed (after a widget's
 * configure activity, ModelUpdateCoroutine). [kind] 0 is that re-filing; it is the only kind asked for.
 */
class ItemUpdateAction(
    val item: IconRequest,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(collector: Any?): Any? {
        when (kind) {
            0 -> (collector as ChangeCollector).enqueue(item)
            else -> throw IllegalArgumentException("Unknown item update: $kind")
        }
        return item
    }
}

package app.launcher

/** Orders purchases oldest first (by purchase time, then order id); [caseId] is the lambda's switch case. */
class VerifiableItemComparator(@JvmField val caseId: Int) : Comparator<VerifiableItem> {
    override fun compare(a: VerifiableItem, b: VerifiableItem): Int {
        val byTime = a.purchaseTime.compareTo(b.purchaseTime)
        return if (byTime != 0) byTime else compareValues(a.orderId, b.orderId)
    }
}

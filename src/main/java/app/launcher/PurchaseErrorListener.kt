package app.launcher

/** Told when purchases failed: [onErrors] with the errors, [onFailure] when the purchase flow failed as a whole. */
interface PurchaseErrorListener {
    fun onErrors(error: Collection<Any>)

    fun onFailure()
}

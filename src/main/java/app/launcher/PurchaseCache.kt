package app.launcher

/** Holds the stored purchases as they were when the app started, before the database is observed. */
interface PurchaseCache {
    val purchases: Collection<VerifiableItem>
}

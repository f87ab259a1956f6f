package app.launcher

/**
 * A pending check whether a promotion (of a companion app) should show: which promotion it is
 * ([kind]; 2 is the Sesame one), the object that owns it, and whether the check still runs.
 */
interface PromotionCheckState {
    val kind: Int
    val owner: Any?
    var inProgress: Boolean
}

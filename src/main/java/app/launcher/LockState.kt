package app.launcher

/**
 * Which page the purchase screen shows for the user's purchase status (updatePurchaseState picks the page by this
 * state's position): none yet while the status is not known (the progress bar shows), the offer page while Pro is
 * not owned, the unlocked page while it is, and the unlocked page of a Pro bought outside Google Play.
 */
enum class LockState {
    NONE,
    LOCKED,
    UNLOCKED,
    UNLOCKED_EXTERNAL,
}

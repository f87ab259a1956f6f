/*
 * Syncs the purchase screen with the view model's status while holding the activity's state lock.
 * When the status changes, it waits for the previous status update and maps the status to a lock
 * state. Only if that lock state changed does it tear down the current page and build, enter and
 * activate the matching one. A new status update is created under the lock but started only after
 * the lock is released.
 */
package app.launcher

import android.view.View
import dralalio.launcher.purchase.ui.PurchaseProActivity

internal suspend fun updatePurchaseState(activity: PurchaseProActivity) {
    val stateLock = activity.stateLock
    stateLock.lock()
    try {
        val status = activity.purchaseViewModel.status
        // An unchanged status skips all work, so repeated calls only take and release the lock.
        if (activity.lastPurchaseStatus != status) {
            activity.lastPurchaseStatus = status
            activity.statusUpdate?.join()
            val lockState = if (status == ProPurchased) LockState.UNLOCKED else LockState.LOCKED
            if (activity.lockState != lockState) {
                activity.loadingView.visibility = if (lockState == LockState.NONE) View.VISIBLE else View.GONE
                activity.lockState = lockState
                activity.page?.deactivate()
                activity.page?.exit()
                // Page to show for each lock state, chosen by the state's position in LockState
                val page: PurchasePage? = when (lockState.ordinal) {
                    0 -> null
                    1 -> {
                        val deps = activity.offerDeps
                        OfferPage(activity, deps.client, deps.catalog, deps.tracker)
                    }
                    2 -> {
                        val deps = activity.statusDeps
                        ProStatusPage(activity, false, deps.license, deps.history)
                    }
                    3 -> {
                        val deps = activity.statusDeps
                        ProStatusPage(activity, true, deps.license, deps.history)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                activity.page = page
                page?.enter()
                activity.page?.activate()
            }
            activity.statusUpdate = activity.createStatusUpdate(status)
        }
    } finally {
        // Released in finally so a failing page transition cannot leave the lock held.
        stateLock.unlock(null)
    }
    activity.statusUpdate?.start()
}

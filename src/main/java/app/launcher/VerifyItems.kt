/*
 * Checks items in VERIFY_ORDER: pending ones get a purchase sync; others are processed or checked
 * by flag bits and sync state, and any matching neither throws PvException, stopping the loop.
 */
package app.launcher

import dralalio.launcher.util.exception.PvException

/**
 * Verify purchases.
 */
private suspend fun CacheScope.verifyItems(items: Collection<VerifiableItem>) {
  items.sortedWith(VERIFY_ORDER).forEach { item ->
    when {
      item.isPending() -> checkPurchaseSync(item)
      else -> {
        val flags = item.flags
        val synced = item.isSynced()
        when {
          flags and 0x400 == 0 && flags and 1 != 0 && !synced -> processPurchase(item)
          item.needsCheck() && flags and 0x10 == 0 && !synced -> checkAndRecord(item)
          else -> throw PvException(12, item, IllegalStateException("Nothing to verify"))
        }
      }
    }
  }
}

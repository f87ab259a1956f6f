/*
 * Holds the saved state of a loop in PurchaseSyncManager, which continueLoop reads back each time
 * this continuation is resumed.
 */
package app.launcher;

import java.util.Iterator;

public final class ForEachCoroutine extends ContinuationBase {
  public int label;

  public Object result;

  public Iterator iterator;

  public PurchaseSyncManager source;

  public CacheState owner;

  public final PurchaseSyncManager syncManager;

  public ForEachCoroutine(PurchaseSyncManager syncManager, Continuation2 $completion) {
    super($completion);

    this.syncManager = syncManager;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    result = $result;
    // ORing in the sign bit keeps the lower bits of label and marks it negative before control
    // returns to continueLoop.
    label |= Integer.MIN_VALUE;
    return syncManager.continueLoop(this);
  }
}

package app.launcher;

import java.util.Set;

public final class SearchContinuation extends ContinuationBase {
   public Object result;
   public IconSyncManager job;
   public Object value;
   public int label;
   public Set seen;
   public final IconSyncManager owner;

   public SearchContinuation(IconSyncManager owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the resumed value and marks the call as resumed before re-entering the suspend function.
   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.searchItems(null, null, false, this);
   }
}

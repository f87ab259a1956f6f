/*
 * Forwards item-change callbacks to a subclass only when they pass a filter. An event with mode 0
 * passes when ids is null or holds its type; any other mode passes only when includeAll is set.
 * Set changes are ignored.
 */
package app.launcher;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class IdFilteredDispatcher implements ItemsChangeListener {
   public final int[] ids;
   public final boolean includeAll;

   public IdFilteredDispatcher(int[] ids, boolean includeAll) {
      this.ids = ids;
      this.includeAll = includeAll;
   }

   @Override
   public final void onItemsChanged(ChangeEvent changeEvent, List added, List removed, Collection updated, Collection folderIds, boolean autoAdded, boolean fromLoader) {

      if (changeEvent.mode == 0) {
         if (this.ids != null && !ArrayUtils2.contains(this.ids, changeEvent.type)) {
            return;
         }
      } else {
         if (!this.includeAll) {
            return;
         }
      }

      // fromLoader is dropped here, so subclasses never see it.
      this.handleFiltered(changeEvent, added, removed, updated, folderIds, autoAdded);
   }

   @Override
   public void onSetsChanged(Set added, Set removed, Set updated) {
   }

   public abstract void handleFiltered(ChangeEvent changeEvent, List added, List removed, Collection updated, Collection folderIds, boolean autoAdded);
}

/*
 * A list-like set view: size and index access read the ordered list, and membership checks use the
 * hash set.
 */
package app.launcher;

import java.util.HashSet;
import java.util.Set;

public final class IndexedSetView extends AbstractIndexedSet {
   /**
    * Must hold the same elements as backingList, or contains() will disagree with get() and
    * size().
    */
   public final Set keys;
   public final IndexedList backingList;

   public IndexedSetView(HashSet keys, IndexedList backingList) {
      this.keys = keys;
      this.backingList = backingList;
   }

   @Override
   public final int size() {
      return this.backingList.size();
   }

   @Override
   public final Object get(int index) {
      return this.backingList.get(index);
   }

   @Override
   public final boolean contains(Object element) {
      return this.keys.contains(element);
   }
}

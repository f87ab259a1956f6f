/*
 * Base for read-only sets that adds a lazily built list view and value equality by Set rules.
 * asList builds a snapshot list once through toImmutableList and keeps it in a transient field.
 * equals and hashCode depend only on membership, so sets with the same elements compare equal and
 * hash alike.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractImmutableSet extends AbstractCollection2 implements Set {
   public transient ReadOnlyList cachedAsList;

   public ReadOnlyList toImmutableList() {
      Object[] elements = this.toArray();
      Comparator2 comparator = ReadOnlyList.comparator;
      int length = elements.length;
      // An empty set maps to the shared ImmutableArray.EMPTY instead of a new array.
      return length == 0 ? ImmutableArray.EMPTY : new ImmutableArray(length, elements);
   }

   @Override
   public ReadOnlyList asList() {
      ReadOnlyList list = this.cachedAsList;
      // The list is built on the first call, and later calls return the cached object.
      if (list == null) {
         list = this.toImmutableList();
         this.cachedAsList = list;
      }

      return list;
   }

   @Override
   public final boolean equals(Object object) {
      boolean result = true;
      if (object != this && object != this) {
         if (object instanceof Set) {
            Set other = (Set)object;
            try {
               if (this.size() == other.size() && this.containsAll(other)) {
                  return true;
               }
            } catch (NullPointerException | ClassCastException e) {
               // sets that cannot be compared are not equal
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.iterator();
      int hash = 0;

      while (iterator.hasNext()) {
         Object element = iterator.next();
         // The hash is the sum of the element hashes with null counted as 0, so Integers {1, 2,
         // null} give 3 in any iteration order.
         hash += element != null ? element.hashCode() : 0;
      }

      return hash;
   }
}

/*
 * Abstract list-iterator base whose add, set and remove each throw UnsupportedOperationException
 * whatever info holds; navigation is left to subclasses.
 */
package app.launcher;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator, Iterator {
   public final int info;

   public UnmodifiableListIterator(int info) {
      this.info = info;
   }

   public final void throwUnsupportedRemove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void add(Object element) {
      switch(this.info) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final void throwUnsupportedSet() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void remove() {
      // info only picks which helper runs; both helpers throw UnsupportedOperationException, so
      // the throw null statements after them are never reached.
      switch(this.info) {
      case 0:
         this.throwUnsupportedRemove();
         throw null;
      default:
         this.throwUnsupportedSet();
         throw null;
      }
   }

   @Override
   public final void set(Object element) {
      switch(this.info) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }
}

/*
 * Growable int buffer behind the ArrayBuilder contract: length counts used slots, data may be
 * longer, and toArray returns a copy trimmed to length.
 */
package app.launcher;

import java.util.Arrays;

public final class IntArrayList extends ArrayBuilder {
   public int[] data;
   public int length;

   public IntArrayList(int[] values) {
      this.data = values;
      this.length = values.length;
      // Keeps the given array itself; if it holds fewer than 10 slots, it is replaced by a larger
      // copy.
      this.ensureCapacity(10);
   }

   @Override
   public final Object toArray() {
      return Arrays.copyOf(this.data, this.length);
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      int[] array = this.data;
      if (array.length < requiredCapacity) {
         // New size is the larger of double and the request: size 4 asking 10 gives 10, size 8
         // asking 10 gives 16.
         int length = array.length * 2;
         if (requiredCapacity >= length) {
            length = requiredCapacity;
         }

         this.data = Arrays.copyOf(array, length);
      }

   }
}

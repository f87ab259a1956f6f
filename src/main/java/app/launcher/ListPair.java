/*
 * Immutable holder that pairs two lists, left and right, without copying them.
 */
package app.launcher;

import java.util.List;

public final class ListPair {
   public final List left;
   public final List right;

   public ListPair(List left, List right) {
      this.left = left;
      this.right = right;
   }
}

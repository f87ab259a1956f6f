/*
 * Holds a diff's added, removed, moved and unchanged sets with a change flag. The flag is stored
 * as given, not derived from the sets.
 */
package app.launcher;

import java.util.HashSet;

public final class DiffResult2 {
   public final HashSet added;
   public final HashSet removed;
   public final HashSet moved;
   public final HashSet unchanged;
   public final boolean hasChanges;

   public DiffResult2(HashSet added, HashSet removed, HashSet moved, HashSet unchanged, boolean hasChanges) {
      super();
      this.added = added;
      this.removed = removed;
      this.moved = moved;
      this.unchanged = unchanged;
      this.hasChanges = hasChanges;
   }
}

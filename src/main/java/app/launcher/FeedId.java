/*
 * Value key made of a type and a group, where the only constructor fixes group at 3; equality and
 * hashing use both fields.
 */
package app.launcher;

public final class FeedId {
   public final int type;
   public final int group;

   public FeedId(int type) {
      this.type = type;
      this.group = 3;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FeedId)) {
         return false;
      } else {
         FeedId feedId = (FeedId)other;
         return this.type != feedId.type?false:this.group == feedId.group;
      }
   }

   @Override
   public final int hashCode() {
      // Example: type 2 gives 2 * 31 + 3 = 65, so equal keys hash equally.
      return this.type * 31 + this.group;
   }

   @Override
   public final String toString() {
      int typeValue = this.type;
      int groupValue = this.group;
      return "FeedId(type=" + typeValue + ", group=" + groupValue + ")";
   }
}

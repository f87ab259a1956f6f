/*
 * Event carrying one LocationState, with value equality. Two instances are equal when their
 * userData are equal or both null, and the hash is the userData hash or 0 for null, so equal
 * events hash alike.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class DesyncUserData extends Event {
   public final LocationState userData;

   public DesyncUserData(LocationState userData) {
      this.userData = userData;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DesyncUserData)) {
         return false;
      } else {
         DesyncUserData that = (DesyncUserData)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
         if (!Intrinsics.areEqual(this.userData, that.userData)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      LocationState userData = this.userData;
      int hash;
      if (userData == null) {
         hash = 0;
      } else {
         hash = userData.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "ProDesync(niagaraldUserData=" + this.userData + ")";
   }
}

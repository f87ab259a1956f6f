/*
 * Value key made of a string and a user id, with equality over both fields; toString masks the
 * string.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class PackageUserKey {
   public final String secret;
   public final long userId;

   public PackageUserKey(String p, long u) {
      this.secret = p;
      this.userId = u;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackageUserKey)) {
         return false;
      } else {
         PackageUserKey that = (PackageUserKey)other;
         if (!Intrinsics.areEqual(this.secret, that.secret)) {
            return false;
         } else {
            return this.userId == that.userId;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the 64-bit id into 32 bits in the same way as Long.hashCode, so keys that are equal
      // hash alike.
      return this.secret.hashCode() * 31 + (int)(this.userId ^ this.userId >>> 32);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Pus(");
      // The string is never printed, so output shows only the id, for example Pus(p=***, u=10).
      builder.append("p=***, ");
      builder.append("u=");
      builder.append(this.userId);
      builder.append(')');
      return builder.toString();
   }
}

/*
 * Implements the Play Core ReviewInfo as a value object with a non-null pending intent and a no-op
 * flag. Equality, hashing and the printed form all use both fields.
 */
package app.launcher;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoImpl extends ReviewInfo {
     public final PendingIntent pendingIntent;
     public final boolean isNoOp;

     public ReviewInfoImpl(PendingIntent pendingIntent, boolean isNoOp) {
          // A null intent is rejected here, so the equals and hashCode methods can dereference it
          // without a null check.
          if (pendingIntent == null) {
               throw new NullPointerException("Null pendingIntent");
          }
          this.pendingIntent = pendingIntent;
          this.isNoOp = isNoOp;
     }

     @Override
     public final boolean equals(Object other) {
          if (other == this) {
               return true;
          }
          if (other instanceof ReviewInfo) {
               return this.pendingIntent.equals(((ReviewInfoImpl) ((ReviewInfo) other)).pendingIntent) && this.isNoOp == ((ReviewInfoImpl) other).isNoOp;
          }
          return false;
     }

     @Override
     public final int hashCode() {
          // The flag adds 1231 when true and 1237 when false, the same values as Boolean.hashCode.
          return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != this.isNoOp ? 1237 : 1231);
     }

     @Override
     public final String toString() {
          String valueOf = String.valueOf(this.pendingIntent);
          boolean noOp = this.isNoOp;
          int length = valueOf.length();
          // The fixed text is 35 characters, and "false" adds 5 more, so length plus 40 covers the
          // whole string without the builder growing.
          StringBuilder sb = new StringBuilder(length + 40);
          sb.append("ReviewInfo{pendingIntent=");
          sb.append(valueOf);
          sb.append(", isNoOp=");
          sb.append(noOp);
          sb.append("}");
          return sb.toString();
     }
}

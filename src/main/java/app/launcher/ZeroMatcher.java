/*
 * A shared IntCheck that accepts only the value zero.
 */
package app.launcher;

public final class ZeroMatcher implements IntCheck {
   public static final ZeroMatcher instance = new ZeroMatcher();

   @Override
   public final boolean isZero(int value) {
      return value == 0;
   }
}

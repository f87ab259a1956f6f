/*
 * BaseBackground variant whose isStateful always reports true.
 */
package app.launcher;

public final class StatefulBackground extends BaseBackground {
   @Override
   public final boolean isStateful() {
      return true;
   }
}

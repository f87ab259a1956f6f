/*
 * A TagType subclass whose constructor always passes the fixed value 6 upward.
 */
package app.launcher;

public final class FixedTagType extends TagType {
   public FixedTagType() {
      super(6);
   }
}

/*
 * Holds a single constant, DEFAULT_VALUE, set to 0 during class initialization.
 */
package app.launcher;

public abstract class Constants {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      Constants.class.getClassLoader();
   }
}

/*
 * Holds one shared ConfigSpec, built once at class load from six key strings.
 */
package app.launcher;

public abstract class FieldNames {
   public static final ConfigSpec keys;

   static {
      keys = ConfigSpec.of("s", "e", "o", "nm", "m", "hd");
   }
}

/*
 * Holds one shared ConfigSpec built from the keys "nm", "hd" and "it".
 */
package app.launcher;

public abstract class SuspendMarkers {
   public static final ConfigSpec MARKER_SET = app.launcher.ConfigSpec.of("nm", "hd", "it");

}

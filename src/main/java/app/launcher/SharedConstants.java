/*
 * Holds one shared ConfigSpec built from three fixed strings.
 */
package app.launcher;

public abstract class SharedConstants {
    public static final ConfigSpec defaultSpec = ConfigSpec.of("nm", "r", "hd");
}

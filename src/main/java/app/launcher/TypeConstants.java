/*
 * Holds two shared config specs built once from fixed keys.
 */
package app.launcher;

public abstract class TypeConstants {
    public static final ConfigSpec PRIMARY_TYPE = ConfigSpec.of("ef");
    public static final ConfigSpec SECONDARY_TYPE = ConfigSpec.of("ty", "v");
}

package app.launcher;

/** The measurement "core to tlc" flags as {@link CoreToTlcFlags} hands them out ({@link CoreToTlcFlagsImpl}). */
public interface CoreToTlcFlagsSource {
}

package app.launcher;

/** The measurement service's flags as {@link ServiceFlagsProvider} hands them out ({@link ServiceFlagsImpl}). */
public interface ServiceFlags {
}

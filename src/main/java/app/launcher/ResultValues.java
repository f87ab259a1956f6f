package app.launcher;

/** The values a finished request hands to its ResultCallback4. */
public interface ResultValues {
}

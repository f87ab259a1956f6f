package app.launcher;

/**
 * A shape element of a drawing whose outline can be read; {@link PathProvider} gives it as a path.
 */
public interface Measurable {
}

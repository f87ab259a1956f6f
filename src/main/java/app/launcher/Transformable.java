package app.launcher;

/** A value that a {@link Transformation} can be applied to. */
public interface Transformable {
}

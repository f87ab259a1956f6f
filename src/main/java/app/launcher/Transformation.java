package app.launcher;

/** A step that maps a {@link Transformable} value to another one of the same kind. */
public interface Transformation {
    Transformable apply(Transformable obj);
}

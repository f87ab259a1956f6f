package app.launcher;

/** A state that a state holder can be in, such as {@link ActiveState}. */
public interface State {
}

package app.launcher;

/**
 * The state a {@link StateListener2} is told about, with the user it concerns; the listeners read no
 * member of it, so it only marks the type.
 */
public interface StateInfo {
}

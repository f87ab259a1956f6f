package app.launcher;

/**
 * The launcher's font provider as its users hold it: FontManager implements it and is bound under
 * it, and the users cast it back to FontManager for the current font set.
 */
public interface AppComponentProvider {
}

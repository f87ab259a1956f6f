package app.launcher;

/**
 * The Sesame search integration as its users hold it: ItemMapper implements it and is bound under
 * it, and the users cast it back to ItemMapper to check that it is enabled and to map shortcuts.
 */
public interface ThreadService {
}

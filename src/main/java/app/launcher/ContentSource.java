package app.launcher;

/**
 * The launcher's item content as the bindings hand it to the action handlers, the scroll controllers
 * and the shortcut update tasks: they keep it and hand it on to the loaders they start.
 */
public interface ContentSource {
}

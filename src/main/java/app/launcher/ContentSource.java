package app.launcher;

/**
 * The launcher's item content as the bindings hand it to the action handlers, the scroll controllers
 * and the shortcut update tasks: they keep it and hand it on to the loaders they start. It is the key of
 * the launcher's coroutine scope (the dependency definitions resolve that scope under it, and the action
 * handlers launch their jobs in it), so it is a CoroutineScope.
 */
public interface ContentSource extends kotlinx.coroutines.CoroutineScope {
}

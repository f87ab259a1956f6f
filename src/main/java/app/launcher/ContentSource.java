package app.launcher;

/**
 * The launcher's item content as the bindings hand it to the action handlers, the scroll controllers
 * and the shortcut update tasks: they keep it and hand it on to the loaders they start. Its binding is the
 * launcher's scope (AppScope), which the action handlers launch their work in.
 */
public interface ContentSource extends kotlinx.coroutines.CoroutineScope {
}

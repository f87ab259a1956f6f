package app.launcher;

/**
 * The launcher's item content as the bindings hand it to the action handlers, the scroll controllers
 * and the shortcut update tasks: they keep it and hand it on to the loaders they start.
 * The launcher's scope stands behind it: AppScope (DensityUtils.getInstance), filed under this key by AppScopeStage.
 */
public interface ContentSource {
}

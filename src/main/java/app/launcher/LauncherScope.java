package app.launcher;

/**
 * A launcher component that the bindings hand on by this type: the alphabet scroll controller for
 * LauncherDependencies2 (LauncherDependenciesFactory looks it up as ScrollController). It is a coroutine scope:
 * the first-start presenter (LauncherSettingsModel) runs its poll in it.
 */
public interface LauncherScope extends kotlinx.coroutines.CoroutineScope {
}

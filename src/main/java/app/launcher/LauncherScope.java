package app.launcher;

/**
 * A launcher component that the bindings hand on by this type: the alphabet scroll controller for
 * LauncherDependencies2 (LauncherDependenciesFactory looks it up as ScrollController).
 */
public interface LauncherScope {
}

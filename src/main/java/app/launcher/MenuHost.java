package app.launcher;

/**
 * What shows the app's menus, as DependencyFactory's services (AppServiceSet) take it: a key of the container.
 */
public interface MenuHost {
}

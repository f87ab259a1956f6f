package app.launcher;

/**
 * A single of BindingsModule (DependencyFactory3 case 23) made with the widgets holder; the list screen's
 * data hands it on (AppInitializer reads it as its store). No first-commit file calls a member of it.
 * Not androidx.lifecycle.ViewModelStore: files that mean that one import it.
 */
public final class ViewModelStore {
    public final AppWidgetsHolder appWidgetsHolder;

    public ViewModelStore(AppWidgetsHolder appWidgetsHolder) {
        this.appWidgetsHolder = appWidgetsHolder;
    }
}

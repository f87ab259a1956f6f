package app.launcher;

/**
 * What the data model (DatabaseHolder, ChangeCollector) builds its home-screen widget items with: each
 * row of the Widget table ({@link ItemSnapshot}) becomes a {@link LauncherSettings} (Details type 1) made
 * with this {@link #app} host, the icon caches, database and user profiles that every item reads.
 * The bindings hand one to the model beside ComponentBinding, which does the same for shortcuts.
 */
public final class WidgetHelper {
    public final ComponentHost app;

    public WidgetHelper(ComponentHost app) {
        this.app = app;
    }
}

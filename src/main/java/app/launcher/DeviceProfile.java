package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * What the data model (DatabaseHolder, ChangeCollector) builds its app items with: each row of the App
 * table becomes an {@link ItemRecord} (Details type 0) made with this {@link #app} host and the
 * {@link #database} that keeps the apps' icons. The bindings hand one to the model beside WidgetHelper
 * (widgets) and ComponentBinding (shortcuts).
 */
public final class DeviceProfile {
    public final ComponentHost app;
    public final Database database;

    public DeviceProfile(ComponentHost app, Database database) {
        this.app = app;
        this.database = database;
    }
}

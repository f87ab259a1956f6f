package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The launcher's installed apps (the app model that {@link ImageLoader}'s list host holds), as items. */
public final class AppRepositoryImpl {
    public final ImageLoader apps;

    public AppRepositoryImpl(ImageLoader apps) {
        this.apps = apps;
    }

    /** Every app of the model, in its order. */
    public final List<IconRequest> getApps() {
        DatabaseHolder model = (DatabaseHolder) this.apps.listHost;
        ArrayList<IconRequest> result = new ArrayList<>();
        synchronized (model) {
            for (ItemRecord record : model.screens) {
                if (record != null) {
                    result.add(record);
                }
            }
        }
        return result;
    }
}

package app.launcher;

import android.content.Context;

/**
 * A single of BindingsModule (DependencyFactory2 case 16) made with the app context, the items' shared
 * ComponentHost and the app repository. No first-commit file reads it or calls a member of it: it keeps
 * what the binding hands it.
 */
public final class AppDataSource {
    public final Context context;
    public final ComponentHost componentHost;
    public final AppRepository appRepository;

    public AppDataSource(Context context, ComponentHost componentHost, AppRepository appRepository) {
        this.context = context;
        this.componentHost = componentHost;
        this.appRepository = appRepository;
    }
}

package app.launcher;

import android.content.Context;

/**
 * The app's context with the thread service and content provider that its services run on, as the
 * container builds it (ServiceModuleFactory).
 */
public final class ServiceModule {
    public final Context context;
    public final ThreadService threadService;
    public final ContentProvider contentProvider;

    public ServiceModule(Context context, ThreadService threadService, ContentProvider contentProvider) {
        this.context = context;
        this.threadService = threadService;
        this.contentProvider = contentProvider;
    }
}

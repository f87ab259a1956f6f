package app.launcher;

import android.content.Context;

/**
 * A single of BindingsModule (DependencyFactory3 case 14) made with the context, the dialog host, the
 * network helper, the media repository and the analytics tracker. No first-commit file reads it or calls
 * a member of it: it keeps what the binding hands it.
 */
public final class MediaLoader {
    public final Context context;
    public final DialogHost dialogHost;
    public final Marker9 network;
    public final MediaRepository mediaRepository;
    public final AnalyticsTracker analyticsTracker;

    public MediaLoader(Context context, DialogHost dialogHost, Marker9 network, MediaRepository mediaRepository, AnalyticsTracker analyticsTracker) {
        this.context = context;
        this.dialogHost = dialogHost;
        this.network = network;
        this.mediaRepository = mediaRepository;
        this.analyticsTracker = analyticsTracker;
    }
}

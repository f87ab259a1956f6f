package app.launcher;

import android.content.Context;

public final class ServiceConfig {
    public final Context appContext;
    public final String tag;
    public final OpenHelperCallback options;
    public final boolean cacheEnabled;
    public final boolean verbose;

    public ServiceConfig(Context context, String tag, OpenHelperCallback options, boolean cacheEnabled, boolean verbose) {
        appContext = context;
        this.tag = tag;
        this.options = options;
        this.cacheEnabled = cacheEnabled;
        this.verbose = verbose;
    }
}

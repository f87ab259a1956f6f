package app.launcher;

import android.content.Context;

/**
 * The host of a screen's list adapter: it hands the adapter's view holders (and the jobs they start, such as
 * the pro offer countdown) the context they inflate, style and look up resources with.
 */
public abstract class AdapterHost {
    public final Context context;

    public AdapterHost(Context context) {
        this.context = context;
    }
}

package app.launcher;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * What a transport backend is created with (datatransport's CreationContext parts): the application
 * context and the wall and monotonic clocks; TransportRegistry adds the backend's name.
 */
public final class TransportConfig {
    public final Context endpoint;
    public final Clock logSource;
    public final Clock clock;

    public TransportConfig(Context endpoint, Clock logSource, Clock clock) {
        this.endpoint = endpoint;
        this.logSource = logSource;
        this.clock = clock;
    }
}

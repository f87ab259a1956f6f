package app.launcher;

import android.os.Handler;

/** Holds the Handler that messages and callbacks are posted to. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}

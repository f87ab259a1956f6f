package app.launcher;

import android.os.Handler;
import android.os.Looper;

/** Creates asynchronous {@link Handler}s whose messages are not subject to vsync barriers. */
public abstract class HandlerFactory {
    public static Handler createAsyncHandler(Looper looper) { return Handler.createAsync(looper); }

    public static Handler createAsyncHandlerCompat(Looper looper) { return Handler.createAsync(looper); }
}

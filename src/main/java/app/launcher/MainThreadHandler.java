/*
 * Builds a Handler for a Looper that is asynchronous where possible. On API 28 and later it calls
 * Handler.createAsync reflectively. Earlier versions use the three-argument constructor with async
 * set to true, and fall back to a plain Handler if that constructor is absent. Any other failure
 * is rethrown unchecked.
 */
package app.launcher;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

import kotlin.Result.Failure;

public abstract class MainThreadHandler {
    private static volatile Choreographer choreographer;

    static {
        // Creating the main-thread handler must not fail class initialization; a failure yields null.
        Object result;
        try {
            result = new SafeHandler(createHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            result = new Failure(e);
        }
        SafeHandler handler = (SafeHandler) (result instanceof Failure ? null : result);
    }

    public static final Handler createHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                return (Handler) Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
            }
            try {
                Constructor<Handler> declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                Boolean bool = Boolean.TRUE;
                return declaredConstructor.newInstance(looper, null, bool);
            } catch (NoSuchMethodException unused) {
                // Only a missing constructor falls back here; other reflection failures go to the
                // outer catch.
                return new Handler(looper);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes with its real type, and the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}

package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope over a given context, as the scope factories make it for a screen, a dialog
 * or a controller: the jobs launched in it are children of that context's job.
 */
public class ImageScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ImageScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }
}

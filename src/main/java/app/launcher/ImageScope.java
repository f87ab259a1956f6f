package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope over a given context, as the scope factories make it for a screen, a dialog
 * or a controller: the jobs launched in it are children of that context's job.
 * The app scope (DensityUtils.getInstance) is bound as the ContentProvider that services launch in; it is
 * also a ContentSource, the key the launcher's scope is resolved by.
 */
public class ImageScope implements CoroutineScope, ContentProvider, ContentSource {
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

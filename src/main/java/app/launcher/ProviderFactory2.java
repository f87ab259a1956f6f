/*
 * Builds a new object on every get() call, choosing by kind. Kind 0 wraps the context of a
 * ContextProvider2 source in ContextBridge. Kind 1 wraps the source's SessionFiles in
 * SessionFilesProvider. Any other kind passes the source's Context to ProcessInfoLogger. Nothing
 * is cached between calls.
 */
package app.launcher;

import javax.inject.Provider;

import android.content.Context;

/** Generic [Provider] adapter that bridges a [Provider] of one type/shape into another. */
public final class ProviderFactory2 implements Provider {
    public final int kind;
    public final Provider source;

    public ProviderFactory2(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider provider = this.source;
        if (kind == 0) {
            // Kind 0 never calls source.get(). It requires the source to be a ContextProvider2 and
            // reads getContext() instead.
            Context context = ((ContextProvider2)provider).getContext();
            return new ContextBridge(context);
        } else if (kind == 1) {

            Object obj = provider.get();
            return new SessionFilesProvider((SessionFiles)obj);
        } else {
            // Every kind other than 0 or 1, including negative values, lands here and needs a
            // source that yields a Context.
            Context context = (Context)provider.get();
            return new ProcessInfoLogger(context);
        }
    }
}

/*
 * Provider that hands out the Context held by a ContextHolder. It reads the field on every call,
 * so a later change to the holder's context is seen. Each read is checked to be non-null.
 */
package app.launcher;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProvider2 implements Provider {

    public final ContextHolder owner;

    public ContextProvider2(ContextHolder module) {
        this.owner = module;
    }

    @Override
    public final Object get() {
        Context context = this.owner.context;
        ContextBuilders.checkNotNull(context);
        return context;
    }

    /**
     * Returns the same value as get(), but typed as Context.
     */
    public final Context getContext() {
        Context context = this.owner.context;
        ContextBuilders.checkNotNull(context);
        return context;
    }

}

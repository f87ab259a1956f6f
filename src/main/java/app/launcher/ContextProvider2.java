package app.launcher;

import android.content.Context;

public final class ContextProvider2 implements Provider {

    public final ContextModule owner;

    public ContextProvider2(ContextModule module) {
        this.owner = module;
    }

    @Override
    public final Object get() {
        Context context = this.owner.context;
        ContextBuilders.checkNotNull(context);
        return context;
    }

    public final Context getContext() {
        Context context = this.owner.context;
        ContextBuilders.checkNotNull(context);
        return context;
    }

}

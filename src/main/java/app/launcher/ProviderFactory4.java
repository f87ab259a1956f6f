/*
 * Builds pack-storage objects on demand from injected providers, choosing what to build by type.
 * Type 0 yields a FilePackStore rooted in the app's external files directory; every other type
 * yields a PackManager. Each get() call pulls fresh values from the providers, in field order, and
 * casts them.
 */
package app.launcher;

import javax.inject.Provider;

import android.content.Context;

import java.io.File;

public final class ProviderFactory4 implements Provider {

    public final int type;
    public final Provider contextSource;
    public final Provider nameSource;
    public final Provider resultSource;
    public final Provider activitySource;
    public final Provider keySource;
    public final Provider extraSource;
    public final Provider lastSource;

    /**
     * The parameter names do not match the fields they fill, so get() reads the fields in their
     * stored order; check field names, not parameter names, when rewiring.
     */
    public ProviderFactory4(final Provider locatorSource, final NamedProvider storeSource, final Provider keySource,
            final Provider extraSource, final Provider activitySource, final Provider executorsSource, final Provider taskSource, final int type) {
        this.type = type;
        this.contextSource = locatorSource;
        this.nameSource = storeSource;
        this.resultSource = keySource;
        this.activitySource = extraSource;
        this.keySource = activitySource;
        this.extraSource = executorsSource;
        this.lastSource = taskSource;
    }

    @Override
    public final Object get() {
        final int type = this.type;
        final Provider lastSource = this.lastSource;
        final Provider extraSource = this.extraSource;
        final Provider keySource = this.keySource;
        final Provider activitySource = this.activitySource;
        final Provider resultSource = this.resultSource;
        final Provider nameSource = this.nameSource;
        final Provider contextSource = this.contextSource;
        switch (type) {
            default:
                // For any non-zero type, contextSource supplies the SessionFiles and resultSource
                // the SessionStore. nameSource and activitySource are wrapped by ExecutorProvider
                // rather than read. A provider yielding the wrong type fails with
                // ClassCastException at the casts below.
                final Object filesValue = contextSource.get();
                final ServiceProvider serviceProvider = ExecutorProvider.get(nameSource);
                final Object storeValue = resultSource.get();
                final ServiceProvider serviceProvider2 = ExecutorProvider.get(activitySource);
                final Object listenerValue = keySource.get();
                final PackStateRef packStateRef = (PackStateRef)extraSource.get();
                final Object executorValue = lastSource.get();
                final SessionFiles files = (SessionFiles)filesValue;
                final SessionStore store = (SessionStore)storeValue;
                final PackListener listener = (PackListener)listenerValue;
                final PackExecutor packExecutor = (PackExecutor)executorValue;
                return new PackManager(files, serviceProvider, store, serviceProvider2, listener, packStateRef, packExecutor);
            case 0:
                // contextSource supplies an optional subdirectory name here, not the Context. The
                // Context comes from activitySource itself, which must be a ContextProvider.
                final String s = (String)contextSource.get();
                final Object codecValue = nameSource.get();
                final Object packListenerValue = resultSource.get();
                final Context context = ((ContextProvider)activitySource).getContext();
                final Object callbacksValue = keySource.get();
                final ServiceProvider serviceProvider3 = ExecutorProvider.get(extraSource);
                final Object packExecutorValue = lastSource.get();
                final Object storageProvider = FilePackStore.DEFAULT;
                final PackCodec packCodec = (PackCodec)codecValue;
                final PackListener packListener = (PackListener)packListenerValue;
                final PackCallbacks packCallbacks = (PackCallbacks)callbacksValue;
                final PackExecutor packExecutor2 = (PackExecutor)packExecutorValue;
                File file;
                // A non-null name puts the store in that child of the external files dir; null
                // uses the dir itself. getExternalFilesDir can return null when external storage
                // is unavailable. In that case a given name becomes a bare relative File, and with
                // no name the store receives null.
                if (s != null) {
                    File externalFilesDir = context.getExternalFilesDir(null);
                    file = new File(externalFilesDir, s);
                }
                else {
                    file = context.getExternalFilesDir(null);
                }
                return new FilePackStore(file, packCodec, context, packCallbacks, serviceProvider3);
        }
    }
}

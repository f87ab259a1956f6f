/*
 * Provider that builds one of two session objects, chosen by caseIndex. Each get call constructs a
 * new instance and pulls its four dependencies from the held providers at that moment, so nothing
 * is cached. Index 0 builds a SessionService, whose context comes from contextSource treated as a
 * ContextProvider2. Any other index builds a SessionRepository from the four providers' get
 * results.
 */
package app.launcher;

import javax.inject.Provider;

import android.content.Context;

public final class ProviderFactory3 implements Provider {

    // selects which object this factory builds
    public final int caseIndex;
    public final Provider contextSource;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ProviderFactory3(
            Provider contextSource,
            Provider firstProvider,
            Provider secondProvider,
            Provider thirdProvider,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.contextSource = contextSource;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // Every call builds and returns a new object rather than reusing an earlier one.
        return create();
    }

    public final Object create() {
        int i = caseIndex;
        Provider provider3 = thirdProvider;
        Provider provider2 = secondProvider;
        Provider provider1 = firstProvider;
        Provider provider0 = contextSource;
        switch (i) {
            case 0:
                // In this case contextSource must be a ContextProvider2, or the cast throws
                // ClassCastException; getContext is called rather than get.
                Context context = ((ContextProvider2) provider0).getContext();
                return new SessionService(
                        context,
                        (SessionFiles) provider1.get(),
                        (SessionSettings) provider2.get(),
                        (SessionCache) provider3.get()
                );
            // Every index other than 0, including negatives, lands here, and contextSource is read
            // through get as a SessionStore.
            default:
                return new SessionRepository(
                        (SessionStore) provider0.get(),
                        (SessionFiles) provider1.get(),
                        (SessionCodec) provider2.get(),
                        (SessionDispatcher) provider3.get()
                );
        }
    }
}

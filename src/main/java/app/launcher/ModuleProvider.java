/*
 * Builds one of three objects each time get is called, choosing by the index fixed at construction
 * and filling the constructor from the stored providers and factory, whose values are cast to the
 * argument types.
 */
package app.launcher;

import java.util.concurrent.Executor;

public final class ModuleProvider implements ValueFactory {
    public final int index;

    public ModuleProvider(ValueProvider provider, ValueProvider provider2, ValueFactory factory, ValueProvider provider3, ValueProvider provider4, int i) {
        this.index = i;
        this.first = provider;
        this.second = provider2;
        this.factory = factory;
        this.third = provider3;
        this.fourth = provider4;
    }

    @Override
    public final Object get() {
        // Index 0 yields a TaskRunner, 1 a TransportFactory, and any other value a ChannelFactory,
        // which receives the fourth provider itself instead of its value; a provider of the wrong
        // type fails with ClassCastException.
        switch (this.index) {
            case 0:
                return new TaskRunner((Session) this.first.get(), (Session) this.second.get(), (Clock) this.factory.get(), (Scheduler) this.third.get(), (WorkTaskExecutorHolder) this.fourth.get());
            case 1:
                return new TransportFactory((Executor) this.first.get(), (TransportRegistry) this.second.get(), (Listener2) this.factory.get(), (Cache) this.third.get(), (SentinelMarkerA) this.fourth.get());
            default:
                return new ChannelFactory((Session) this.first.get(), (Session) this.second.get(), (Options) this.factory.get(), (Metrics) this.third.get(), this.fourth);
        }
    }

    public final ValueProvider fourth;
    public final ValueProvider first;
    public final ValueProvider second;
    public final ValueProvider factory;
    public final ValueProvider third;
}

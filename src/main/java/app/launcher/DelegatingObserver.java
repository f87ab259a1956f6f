/*
 * Wraps a ValueConsumer with a ContextElement key and passes each value straight to the delegate.
 * asSubscriber returns the delegate only when it is itself a Subscriber, and null otherwise.
 */
package app.launcher;

public final class DelegatingObserver implements ValueConsumer, Subscriber {
    public final ValueConsumer delegate;
    public final ContextElement key;

    public DelegatingObserver(ValueConsumer delegate, ContextElement key) {
        this.delegate = delegate;
        this.key = key;
    }

    @Override
    public void accept(Object data) {
        delegate.accept(data);
    }

    @Override
    public ContextElement getKey() {
        return key;
    }

    @Override
    public Subscriber asSubscriber() {
        return delegate instanceof Subscriber ? (Subscriber) delegate : null;
    }
}

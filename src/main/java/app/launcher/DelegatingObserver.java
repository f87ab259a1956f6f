package app.launcher;

public final class DelegatingObserver implements Continuation2, Subscriber {
    public final Continuation2 delegate;
    public final ContextElement key;

    public DelegatingObserver(Continuation2 delegate, ContextElement key) {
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

package app.launcher;

public final class DefaultContextHolder extends MessageBuilder {
    public DefaultContextHolder() {
        super(DispatcherHolder.getDefault());
    }
}

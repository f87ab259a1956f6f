package app.launcher;

public final class DefaultStateHolder extends StateHolder {
    public DefaultStateHolder() {
        super(StateDefaults.create());
    }
}

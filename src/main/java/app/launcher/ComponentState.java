package app.launcher;

/** A pending state of a component screen: the activity that hosts it and the state's value. */
public final class ComponentState {
    public final ComponentHost2 host;
    public final int value;

    public ComponentState(ComponentHost2 host, int value) {
        this.host = host;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "ComponentState(host=" + this.host + ", value=" + this.value + ")";
    }
}

package app.launcher;

public final class ComponentHolder {
    public Component component;
}

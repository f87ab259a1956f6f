package app.launcher;

/**
 * A component that belongs to a family sharing one {@link ComponentConfig}, which counts its members.
 */
public abstract class BaseComponent {
    public final ComponentConfig stats;

    public BaseComponent(ComponentConfig config) {
        this.stats = config;
    }
}

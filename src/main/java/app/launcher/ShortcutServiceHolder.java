package app.launcher;

/**
 * The bindings' holder of the ShortcutService (ServiceProviderFactory makes it). ConfigHolder is another
 * class of the first commit's same name, holding a Payload2.
 */
public final class ShortcutServiceHolder {
    public final ShortcutService service;

    public ShortcutServiceHolder(ShortcutService service) {
        this.service = service;
    }
}

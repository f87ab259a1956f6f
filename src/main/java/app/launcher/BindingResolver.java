package app.launcher;

/**
 * Declares a single-instance binding in a module (Koin's single { }): the binding gets its Binding2
 * factory, filed under the binding's key.
 */
public final class BindingResolver {
    private BindingResolver() {
    }

    public static Binding2 resolve(Binding binding, ShortcutEvent module) {
        Binding2 factory = new Binding2(binding);
        module.module.indexPrimaryType(factory);
        return factory;
    }
}

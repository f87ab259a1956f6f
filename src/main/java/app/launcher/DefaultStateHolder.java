/*
 * Creates a ProtoBuilder seeded with the values returned by StateDefaults.create().
 */
package app.launcher;

public final class DefaultStateHolder extends ProtoBuilder {
    public DefaultStateHolder() {
        super(StateDefaults.create());
    }
}

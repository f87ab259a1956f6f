/*
 * A ProtoBuilder fixed to the default dispatcher from DispatcherHolder.
 */
package app.launcher;

public final class DefaultContextHolder extends ProtoBuilder {
    public DefaultContextHolder() {
        super(DispatcherHolder.getDefault());
    }
}

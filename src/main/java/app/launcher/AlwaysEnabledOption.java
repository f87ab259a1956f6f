/*
 * A ViewNode built with null constructor arguments whose isEnabled always reports true.
 */
package app.launcher;

public final class AlwaysEnabledOption extends ViewNode {
    protected AlwaysEnabledOption() {
        super(null, null);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}

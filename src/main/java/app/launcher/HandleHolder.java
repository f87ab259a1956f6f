/*
 * A Toggleable that always reports unchecked and hands back the StateHandle it was built with.
 * toString keeps Object's default form.
 */
package app.launcher;

public final class HandleHolder implements Toggleable {
    public final StateHandle handle;

    @Override
    public final boolean isChecked() {
        return false;
    }

    public HandleHolder(StateHandle handle) {
        this.handle = handle;
    }

    @Override
    public final StateHandle getState() {
        return this.handle;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}

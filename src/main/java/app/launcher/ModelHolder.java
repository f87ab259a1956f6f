/*
 * Immutable wrapper holding one ShortcutService reference set at construction.
 */
package app.launcher;

public final class ModelHolder {

    public final ShortcutService model;

    public ModelHolder(ShortcutService model) {
        this.model = model;
    }
}

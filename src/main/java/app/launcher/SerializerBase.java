/*
 * Abstract model whose string form is its display name; subclasses supply getDisplayName, and a
 * companion object is shared statically.
 */
package app.launcher;

public abstract class SerializerBase extends BaseModel {
    public static final SerializerBaseCompanion Companion = new SerializerBaseCompanion();
    public abstract String getDisplayName();

    @Override
    public String toString() {
        return this.getDisplayName();
    }
}

/*
 * A shared property reference that reads the label field of an IconRequest.
 */
package app.launcher;

public final class LabelProperty extends PropertyReferenceBase {
    public static final LabelProperty instance = new LabelProperty();

    public LabelProperty() {
        super(IconRequest.class, "label", "getLabel()Ljava/lang/String;");
    }

    @Override
    public Object get(Object data) {
        // Reads the field directly; an argument that is not an IconRequest fails with
        // ClassCastException.
        return ((IconRequest) data).label;
    }
}

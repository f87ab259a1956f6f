/*
 * Base description of one field: its number, names, type, label and flag bits, all fixed at
 * construction. Subclasses supply parseValue, which turns text into a value and takes a
 * continuation.
 */
package app.launcher;

public abstract class FieldSpec {
    public final int flags;
    public final String jsonName;
    public final String name;
    public final int number;
    public final int label;
    public final int type;

    public FieldSpec(int number, int type, int label, int flags, String name, String jsonName) {
        this.number = number;
        this.name = name;
        this.jsonName = jsonName;
        this.type = type;
        this.label = label;
        this.flags = flags;
    }

    public abstract Object parseValue(String value, Continuation2 continuation);
}

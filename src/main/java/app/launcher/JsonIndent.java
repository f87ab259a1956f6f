package app.launcher;

/** The indent that pretty-printed JSON writes once per nesting level (IndentWriter). */
public final class JsonIndent {
    public final String unit;

    public JsonIndent(String unit) {
        this.unit = unit;
    }
}

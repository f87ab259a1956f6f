package app.launcher;

/** Separators for joining texts into one. */
public enum SeparatorType {
    LINE_BREAK("\n");

    public final String separator;

    SeparatorType(String separator) {
        this.separator = separator;
    }

    @Override
    public String toString() {
        return this.separator;
    }
}

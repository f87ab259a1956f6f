package app.launcher;

/**
 * A tag's type, told apart by its numeric code.
 */
public abstract class TagType {
    public final int code;

    public TagType(int code) {
        this.code = code;
    }
}

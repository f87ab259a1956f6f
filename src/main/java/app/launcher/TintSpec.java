package app.launcher;

// The colour a drawable is tinted with.
public final class TintSpec {
    public final int color;

    public TintSpec(int color) {
        this.color = color;
    }
}

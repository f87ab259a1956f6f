package app.launcher;

/** FontManager's companion object; the font manager's shared helpers are its static methods. */
public final class FontManagerCompanion {
    public FontManagerCompanion() {
        super();
    }
}

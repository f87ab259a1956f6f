package app.launcher;

/** How thick the lines of an outline-style (Lemur) icon are: the 12 or the 15 weight of the icon art. */
public enum LemurStroke {
    THIN("thin"),
    THICK("thick");

    /** Its part of the style's name. */
    public final String serialName;

    LemurStroke(String serialName) {
        this.serialName = serialName;
    }
}

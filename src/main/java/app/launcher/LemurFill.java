package app.launcher;

/** Whether an outline-style (Lemur) icon is only drawn in outline or gets a faint fill layer under it. */
public enum LemurFill {
    NO_FILL("nofill"),
    MIXED_FILL("mixedfill");

    /** Its part of the style's name. */
    public final String serialName;

    LemurFill(String serialName) {
        this.serialName = serialName;
    }
}

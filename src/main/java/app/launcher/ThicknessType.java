package app.launcher;

/** How thick the shadow of a Material-style icon is; {@code name} is its part of the style's name. */
public enum ThicknessType {
    LIGHT("light"),
    MEDIUM("medium");

    public final String name;

    ThicknessType(String name) {
        this.name = name;
    }
}

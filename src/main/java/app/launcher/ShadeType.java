package app.launcher;

/**
 * How dark the background of a Material-style icon is; {@code name} is its part of the style's name. In the
 * order the customisation dialog (IconStyleCallback) lists them: light, vivid, dark.
 */
public enum ShadeType {
    LIGHT("light"),
    MEDIUM("medium"),
    DARK("dark");

    public final String name;

    ShadeType(String name) {
        this.name = name;
    }
}

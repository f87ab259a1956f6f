package app.launcher;

/** How dark the background of a Material-style icon is; {@code name} is its part of the style's name. */
public enum ShadeType {
    DARK("dark"),
    MEDIUM("medium"),
    LIGHT("light");

    public final String name;

    ShadeType(String name) {
        this.name = name;
    }
}

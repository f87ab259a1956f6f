package app.launcher;

/**
 * A stored custom icon as the icon loader turns it into a target (IconLoader3.createIconRequest):
 * {@link #packageName} is where the icon comes from ("" for an image of the user's own, "~dots~" for the
 * dots pack, else an installed icon pack's package), {@link #name} the icon (the pack's drawable name, or
 * the image's name), {@link #path} where the image is kept, {@link #size} the component the icon was picked
 * for (null where none was) and {@link #count} the icon pack's version then.
 */
public final class CustomIconRecord {
    public final String packageName;
    public final String name;
    public final String path;
    public final String size;
    public final int count;

    public CustomIconRecord(String packageName, String name, String path, String size, int count) {
        this.packageName = packageName;
        this.name = name;
        this.path = path;
        this.size = size;
        this.count = count;
    }
}

package app.launcher;

/** An empty row of the credits list, {@link #height} pixels high (the space under the page's header). */
public final class SpacerItem {
    public final int height;

    public SpacerItem(int height) {
        this.height = height;
    }
}

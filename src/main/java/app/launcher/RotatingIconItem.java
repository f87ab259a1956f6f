package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * An item whose icon turns over while it changes: {@link #started} is set while the turn runs, and when
 * it ends (TaskRunner kind 5) the icon is shown face up again. The credits list's emoji rows are such
 * items (RequestBuilder2 builds them: their title, the emoji drawn as their icon, FetchPageAction loads
 * both as drawables).
 */
public final class RotatingIconItem {
    public boolean started;
    public Drawable icon;

    public RotatingIconItem(Drawable icon) {
        this.icon = icon;
    }

    /** The app's components (the credits row's icon loading reads the app context through {@link #owner}). */
    public AppComponentProvider database;
    public AppConfig owner;
    /** The row's text, drawn as its title. */
    public String title;
    public GradientPalette palette;
    /** The row's place in the list. */
    public int position;
    /** The emoji shown as the row's icon. */
    public String tag;
    /** The row's extra text (null for none), handed on with the emoji when its icon is drawn. */
    public String context;
    /** Where taps on the row go. */
    public ClickDetector clickDetector;

    public RotatingIconItem(AppComponentProvider database, AppConfig owner, String title, GradientPalette palette, int position, String tag, String context, ClickDetector clickDetector) {
        this.database = database;
        this.owner = owner;
        this.title = title;
        this.palette = palette;
        this.position = position;
        this.tag = tag;
        this.context = context;
        this.clickDetector = clickDetector;
    }
}

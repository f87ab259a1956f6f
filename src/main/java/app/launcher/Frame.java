package app.launcher;

/**
 * The item an icon is being drawn for, as the icon renderers hand it on: BackgroundPainter seeds its
 * random strokes from its hashCode, so one item always gets the same art.
 */
public interface Frame {
}

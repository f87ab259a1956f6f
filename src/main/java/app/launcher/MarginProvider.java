package app.launcher;

/**
 * Tells a widget row how far the home screen's widgets go: the highest position among them
 * (the widget stack binds its widgets up to it).
 */
public interface MarginProvider {
    int getMargin();
}

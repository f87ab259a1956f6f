package app.launcher;

/** A holder that a bound widget view reports to (the widget row holding it). */
public interface WidgetListener {
}

package app.launcher;

/**
 * A widget listener that keeps the item whose widget could not be bound yet, and binds it again once the
 * widget host listens.
 */
public abstract class WidgetBinder implements WidgetListener {
    public LauncherSettings pendingItem;

    /** Binds the widget of {@code item} again. */
    public abstract void rebind(LauncherSettings item);
}

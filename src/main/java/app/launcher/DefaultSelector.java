package app.launcher;

/**
 * The icon of a list item that has none (NotificationChannelFactory, when no icon resource is given):
 * for any context it gives no drawable, so the item's icon view stays empty.
 */
public final class DefaultSelector implements SuspendFunction1 {
    public static final DefaultSelector DEFAULT = new DefaultSelector();

    private DefaultSelector() {
    }

    @Override
    public final Object invoke(Object context) {
        return null;
    }
}

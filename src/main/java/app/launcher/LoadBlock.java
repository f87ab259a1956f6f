package app.launcher;

/**
 * The app's own icon of a custom-icon list entry (ToastAction), as the icon pack's target asks it where the pack
 * draws over the app's icon or has none: the entry's drawable.
 */
public final class LoadBlock implements SuspendFunction1 {
    public final ToastAction owner;

    public LoadBlock(ToastAction owner, Continuation2 completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object continuation) {
        return this.owner.icon;
    }
}

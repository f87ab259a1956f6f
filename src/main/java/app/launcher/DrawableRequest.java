package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The icon source block that a custom-icon target ({@link DispatchTarget}) gets for a launcher item: it
 * gives the item's own icon, {@link #drawable} (null where the item has none). Invoked with the caller's
 * continuation, it answers at once.
 */
public final class DrawableRequest implements SuspendFunction1 {
    public final Object drawable;
    public final Continuation completion;

    public DrawableRequest(Object drawable, Continuation completion) {
        this.drawable = drawable;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object continuation) {
        return this.drawable;
    }
}

package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells one listener of the notification dots controller (a {@link StateListener2}) that a package's
 * dot changed; {@link #kind} 2 is the dot update.
 */
public final class DotUpdate implements Function1<Object, Unit> {
    public final UserHandle2 user;
    public final DotEntry entry;
    public final boolean added;
    public final int kind;

    public DotUpdate(UserHandle2 user, DotEntry entry, boolean added, int kind) {
        this.user = user;
        this.entry = entry;
        this.added = added;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object listener) {
        switch (this.kind) {
            case 2:
                ((StateListener2) listener).onStateChanged(this.user, this.entry, this.added);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown update kind " + this.kind);
        }
    }
}

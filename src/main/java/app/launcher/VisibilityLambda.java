/*
 * Handles one-argument callbacks for a NotificationPopup: arity 0 turns a Boolean into the
 * clear-all view's visibility, and any other arity stores a TextSource as the reply input.
 */
package app.launcher;

import kotlin.Unit;

public final class VisibilityLambda extends LambdaBase implements SingleArgFunction {
    public final int $$arity;
    public final NotificationPopup owner;

    public VisibilityLambda(NotificationPopup homeHostAdapter, int i) {
        super(1);
        this.$$arity = i;
        this.owner = homeHostAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$$arity;
        NotificationPopup homeHostAdapter = this.owner;
        switch (i) {
            case 0:
                // true maps to VISIBLE (0) and false to GONE (8); a null Boolean throws
                // NullPointerException on unboxing.
                int i2 = ((Boolean) obj).booleanValue() ? 0 : 8;
                homeHostAdapter.getClearAllView().setVisibility(i2);
                return unit;
            default:
                homeHostAdapter.setReplyInput((TextSource) obj);
                return unit;
        }
    }
}

package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The "continue" button of a dialog whose caller waits for it to close: pressing it (kind 0) marks the
 * dialog as confirmed, so that the caller takes the choice made in it.
 */
public final class ContinueAction extends Lambda implements Function3 {
    public final CacheState confirmed;
    public final int kind;

    public ContinueAction(CacheState confirmed, int kind) {
        super(3);
        this.confirmed = confirmed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog, Object view, Object button) {
        this.confirmed.flag = true;
        return Unit.INSTANCE;
    }
}

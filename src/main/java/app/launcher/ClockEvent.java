package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The clock's notices to its listeners, one case a kind (case 0: the time changed to {@code time}). */
public final class ClockEvent implements Function1<Object, Unit> {
    public final int kind;
    public final long time;

    public ClockEvent(int kind, long time) {
        this.kind = kind;
        this.time = time;
    }

    @Override
    public final Unit invoke(Object listener) {
        switch (kind) {
            case 0:
                ((TimeTickListener) listener).onTimeChanged(time);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown clock event " + kind);
        }
    }
}

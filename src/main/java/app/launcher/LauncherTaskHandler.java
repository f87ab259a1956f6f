package app.launcher;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The launcher's one-argument tasks, told apart by {@link #kind}. */
public final class LauncherTaskHandler implements Function1<Object, Unit> {
    public final int kind;
    public final Object captured;

    public LauncherTaskHandler(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Unit invoke(Object arg) {
        switch (this.kind) {
            case 20: {
                // hands a received broadcast on to one of ProfileRegistry's listeners
                Intent intent = (Intent) this.captured;
                ((BroadcastListener) arg).onReceive(intent, intent.getAction());
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}

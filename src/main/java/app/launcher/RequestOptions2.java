package app.launcher;

import java.util.concurrent.Executor;

/**
 * The executor a window's layout listener is told on (ActivityComponentJob's kind 6: Runnable::run): it runs each
 * report's delivery at once on the thread that brings it, so the report reaches the callback flow without a hop.
 */
public final class RequestOptions2 implements Executor {
    public final int kind;

    public RequestOptions2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}

package app.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

// A result that is computed elsewhere and tells its listeners when it is done.
public interface ListenableResult extends Future {
    void addListener(Runnable listener, Executor executor);
}

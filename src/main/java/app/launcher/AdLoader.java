package app.launcher;

import android.app.Activity;

import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Registers the listeners of one window's layout reports (folds, hinges) for its {@link ComponentHolder}: a listener
 * joins the holder's listeners and is told each report that the window's {@link LayoutHost} passes on, on the
 * executor it came with, starting with the last report the host kept. A listener the holder drops (the flow that
 * listened stopped) is told nothing more.
 */
public final class AdLoader implements Component, LayoutCallback {
    public final ComponentHolder holder;
    public final LayoutHost layoutHost;
    public final Map<ValueConsumer, Executor> executors = new ConcurrentHashMap<>();
    private boolean listening;

    public AdLoader(ComponentHolder holder, LayoutHost layoutHost) {
        this.holder = holder;
        this.layoutHost = layoutHost;
    }

    /** Registers [callback] for the layout reports of [activity]'s window (the one this holder follows). */
    public final void load(Activity activity, Executor executor, ValueConsumer callback) {
        this.executors.put(callback, executor);
        this.holder.listeners.addIfAbsent(callback);
        boolean first;
        synchronized (this) {
            first = !this.listening;
            this.listening = true;
        }
        if (first) {
            // the host hands its last report to a new listener at once, and each new one after it
            this.layoutHost.addListener(this);
            return;
        }
        WindowLayoutInfo last;
        this.layoutHost.lock.lock();
        try {
            last = this.layoutHost.lastKnownValue;
        } finally {
            this.layoutHost.lock.unlock();
        }
        if (last != null) {
            executor.execute(new Delivery(callback, last));
        }
    }

    @Override
    public final void onWindowLayoutChanged(WindowLayoutInfo info) {
        this.executors.keySet().retainAll(this.holder.listeners);
        for (Object listener : this.holder.listeners) {
            ValueConsumer callback = (ValueConsumer) listener;
            Executor executor = this.executors.get(callback);
            if (executor != null) {
                executor.execute(new Delivery(callback, info));
            }
        }
    }

    /** Tells one listener one report. */
    public static final class Delivery implements Runnable {
        public final ValueConsumer callback;
        public final WindowLayoutInfo info;

        public Delivery(ValueConsumer callback, WindowLayoutInfo info) {
            this.callback = callback;
            this.info = info;
        }

        @Override
        public final void run() {
            this.callback.accept(this.info);
        }
    }
}

package app.launcher;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Shares one window's layout reports (folds, hinges) among several listeners: it keeps the last report,
 * hands it at once to a listener that joins late, and passes each new one to every listener.
 */
public final class LayoutHost {
    public final Context context;
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashSet<LayoutCallback> listeners = new LinkedHashSet<>();
    public WindowLayoutInfo lastKnownValue;

    public LayoutHost(Context context) {
        this.context = context;
    }

    public void addListener(LayoutCallback listener) {
        lock.lock();
        try {
            if (lastKnownValue != null) {
                listener.onWindowLayoutChanged(lastKnownValue);
            }
            listeners.add(listener);
        } finally {
            lock.unlock();
        }
    }

    public void removeListener(LayoutCallback listener) {
        lock.lock();
        try {
            listeners.remove(listener);
        } finally {
            lock.unlock();
        }
    }

    /** Whether no listener is left, so that the host may stop listening to the device. */
    public boolean isEmpty() {
        lock.lock();
        try {
            return listeners.isEmpty();
        } finally {
            lock.unlock();
        }
    }
}

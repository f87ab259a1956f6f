package app.launcher;

import androidx.window.extensions.layout.WindowLayoutInfo;

/** Takes a new window layout report into a {@link LayoutHost}: kept as the last one, then passed to every listener. */
public final class LayoutInfoUpdater {
    private LayoutInfoUpdater() {
    }

    public static void updateLayout(LayoutHost host, WindowLayoutInfo info) {
        host.lock.lock();
        try {
            host.lastKnownValue = info;
            for (LayoutCallback listener : host.listeners) {
                listener.onWindowLayoutChanged(info);
            }
        } finally {
            host.lock.unlock();
        }
    }
}

package app.launcher;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One package's notification dot as the {@link EntryRegistry} holds it: its notifications ({@link #items}, as
 * posted; {@link #item} has them newest first). Each change is told to the registry's listener on the main
 * thread; while no listener is set the change is held back ({@link #pending}, {@link #notified}: whether the
 * count changed) and told when one is set.
 */
public final class RegistryEntry extends DotEntry {
    public final ArrayList items = new ArrayList();
    public final Handler handler;
    public final StateNotifier notifier;
    public boolean pending;
    public boolean notified;

    public RegistryEntry(NotificationSource first, UserHandle2 key, Handler handler, StateNotifier notifier) {
        super(key);
        this.handler = handler;
        this.notifier = notifier;
        update(first);
    }

    /** A notification of this package was posted: it replaces the one of the same key, or is added. */
    public final void update(NotificationSource event) {
        int index = this.items.indexOf(event);
        if (index >= 0) {
            this.items.set(index, event);
        } else {
            this.items.add(event);
        }
        changed(index < 0);
    }

    /** The notification of {@code key} went; true when this dot held it. */
    public final boolean remove(String key) {
        for (int i = 0; i < this.items.size(); i++) {
            if (((NotificationSource) this.items.get(i)).getKey().equals(key)) {
                this.items.remove(i);
                changed(true);
                return true;
            }
        }
        return false;
    }

    /** The registry emptied this dot's notifications. */
    public final void notifyCleared() {
        changed(true);
    }

    private void changed(boolean countChanged) {
        ArrayList<NotificationSource> sorted = new ArrayList<NotificationSource>(this.items);
        Collections.sort(sorted);
        this.item = sorted.isEmpty() ? null : new DotInfo(sorted);
        final StateListener2 listener = ((EntryRegistry) this.notifier).listener;
        if (listener == null) {
            this.pending = true;
            this.notified |= countChanged;
            return;
        }
        this.handler.post(() -> listener.onStateChanged(this.key, this, countChanged));
    }
}

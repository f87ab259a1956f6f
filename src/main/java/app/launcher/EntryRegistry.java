/*
 * Keeps one RegistryEntry per key made from a notification's package name and user, in a
 * LinkedHashMap, so iteration follows the order in which keys first arrived. dispatchEvent either
 * updates the matching entry or creates a new one that holds the main-thread Handler and this
 * registry. Changes made while no listener is set are replayed once a StateListener2 is set.
 */
package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import dralalio.launcher.notification.NotificationListener;

public final class EntryRegistry implements Iterable, StateNotifier {
    /**
     * Handed to every entry that dispatchEvent creates.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final LinkedHashMap entries = new LinkedHashMap();
    public StateListener2 listener;

    /**
     * The dots of the connected listener's registry (its {@link RegistryEntry} values, in the order they came),
     * none while no listener is connected.
     */
    public static final Iterator entries() {
        NotificationListener listener = ListenerHolder.get();
        if (listener == null) {
            return Collections.emptyIterator();
        }
        return listener.dotRegistry.entries.values().iterator();
    }

    /**
     * A null listener is stored without any replay. A non-null one gets onStateChanged once for
     * each pending entry, and both flags are then cleared so the same change is not replayed on
     * the next call.
     */
    public final void setListener(StateListener2 listener) {
        this.listener = listener;
        if (listener != null) {
            for (RegistryEntry entry : (Collection<RegistryEntry>) this.entries.values()) {
                if (entry.pending) {
                    listener.onStateChanged(entry.key, entry, entry.notified);
                    entry.pending = false;
                    entry.notified = false;
                }
            }
        }
    }

    /**
     * Returns a new list that CollectionOps.addAll fills from each entry's items, visiting entries
     * in insertion order.
     */
    public final ArrayList collectAll() {
        Iterable iterable = (Iterable) this.entries.values();
        ArrayList result = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            CollectionOps.addAll(((RegistryEntry) iterator.next()).items, result);
        }
        return result;
    }

    public final void clear() {
        LinkedHashMap map = this.entries;

        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            RegistryEntry entry = (RegistryEntry) this.entries.get((UserHandle2) iterator.next());
            if (entry != null) {
                ArrayList items = entry.items;
                // Only entries that had items are told, so a second clear in a row sends no
                // notifications.
                if (!items.isEmpty()) {
                    items.clear();
                    entry.notifyCleared();
                }
            }
        }
    }

    public final RegistryEntry getEntry(UserHandle2 userHandle) {
        return (RegistryEntry) this.entries.get(userHandle);
    }

    public final void dispatchEvent(NotificationSource event) {
        LinkedHashMap map = this.entries;

        UserHandle2 key = new UserHandle2(event.getPackageName(), event.statusBarNotification.getUser());
        RegistryEntry entry = (RegistryEntry) map.get(key);
        if (entry != null) {
            entry.update(event);
        } else {
            // A new entry takes its first event through the constructor rather than through
            // update.
            map.put(key, new RegistryEntry(event, key, this.mainHandler, this));
        }
    }

    @Override
    public final Iterator iterator() {
        // Yields map entries that pair each key with its RegistryEntry, unlike the static
        // entries(), which yields only the values.
        return ((LinkedHashMap) this.entries).entrySet().iterator();
    }
}

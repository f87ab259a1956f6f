package app.launcher;

import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The notification listener's dots: for each package (and user) that has notifications which show a
 * badge, its {@link DotEntry}. The dots controller registers itself as the listener while the listener
 * service is connected and is told of each package whose notifications change.
 */
public final class DotRegistry implements Iterable<Map.Entry> {
    private final LinkedHashMap<UserHandle2, DotEntry> entries = new LinkedHashMap<>();
    private NotificationCallbacks listener;

    public final void setListener(NotificationCallbacks listener) {
        this.listener = listener;
    }

    /** The dot of {@code user}'s package, or null when it has none. */
    public final synchronized DotEntry getEntry(UserHandle2 user) {
        return this.entries.get(user);
    }

    /**
     * Rebuilds the dots from the notifications showing now ({@code sources}): each package's dot gets the
     * ones of its package that may show a badge, newest first; the listener is told of each package whose
     * dot changed.
     */
    public final void update(List<NotificationSource> sources) {
        HashMap<UserHandle2, List<NotificationSource>> byPackage = new HashMap<>();
        for (NotificationSource source : sources) {
            if (!source.ranking.canShowBadge) {
                continue;
            }
            StatusBarNotification sbn = source.statusBarNotification;
            UserHandle2 key = new UserHandle2(sbn.getPackageName(), sbn.getUser());
            List<NotificationSource> list = byPackage.get(key);
            if (list == null) {
                list = new ArrayList<>();
                byPackage.put(key, list);
            }
            list.add(source);
        }
        ArrayList<DotEntry> changed = new ArrayList<>();
        ArrayList<Boolean> grew = new ArrayList<>();
        synchronized (this) {
            ArrayList<UserHandle2> keys = new ArrayList<>(this.entries.keySet());
            for (UserHandle2 key : byPackage.keySet()) {
                if (!keys.contains(key)) {
                    keys.add(key);
                }
            }
            for (UserHandle2 key : keys) {
                List<NotificationSource> list = byPackage.get(key);
                if (list == null) {
                    list = Collections.emptyList();
                } else {
                    Collections.sort(list);
                }
                DotEntry entry = this.entries.get(key);
                int before = entry != null ? entry.getCount() : 0;
                if (entry == null) {
                    entry = new DotEntry(key);
                }
                List<NotificationSource> old = entry.item != null ? entry.item.list : Collections.emptyList();
                if (old.equals(list)) {
                    continue;
                }
                entry.setSources(list);
                if (list.isEmpty()) {
                    this.entries.remove(key);
                } else {
                    this.entries.put(key, entry);
                }
                changed.add(entry);
                grew.add(list.size() != before);
            }
        }
        NotificationCallbacks callbacks = this.listener;
        if (callbacks != null) {
            for (int i = 0; i < changed.size(); i++) {
                DotEntry entry = changed.get(i);
                callbacks.dispatchUpdate(entry.key, entry, grew.get(i));
            }
        }
    }

    /** The dots, each as its package and user with its entry (a copy: safe to iterate while it changes). */
    @Override
    public final synchronized Iterator<Map.Entry> iterator() {
        return new ArrayList<Map.Entry>(new LinkedHashMap<>(this.entries).entrySet()).iterator();
    }
}

package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The feed of the apps the user keeps out of the most-used list (type 9, "Blacklist"): adding an app
 * here takes it out of the most-used feed, its child. {@code appsListener} and {@code preferences} are
 * the apps model and settings it was opened with.
 */
public final class BlacklistFeed extends ChangeEvent {
    public final AppsListener appsListener;
    public final SharedPreferences preferences;

    public BlacklistFeed(ItemsChangeListener listener, AppsListener appsListener, SharedPreferences preferences) {
        super(listener, 9, 0, (List) EmptyLists.EMPTY, null);
        this.appsListener = appsListener;
        this.preferences = preferences;
    }

    /** Adds {@code item} to the feed (a no-op when it is there already). */
    public final void enqueue(IconRequest item) {
        addItem(item);
    }

    /** The feed's items as they are now, in the feed's order (a limited list, LimitedListJob, reads them). */
    public final List<IconRequest> getAll() {
        return new ArrayList<>(items);
    }

    /** The feed's items sorted by their labels. */
    public final List<IconRequest> sortedItems() {
        ArrayList<IconRequest> list = new ArrayList<>(items);
        Collections.sort(list, new Comparator<IconRequest>() {
            @Override
            public int compare(IconRequest a, IconRequest b) {
                return a.label.compareToIgnoreCase(b.label);
            }
        });
        return list;
    }
}

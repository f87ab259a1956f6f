/*
 * Keeps the launcher's in-memory feeds of icon items, fills them at construction from stored
 * launcher rows, and relays change callbacks between those feeds, registered listeners and a
 * Room-backed store. Fixed feeds sit in typedFeeds at the index of their type. Hotseat groups sit
 * in groupedFeeds, keyed by screen or by item id. Folder feeds are loaded on demand into
 * weakFeeds. Incoming changes reach the feeds first and the listeners last, newest listener first,
 * and changes to non-transient feeds are saved on the IO dispatcher. The database methods run
 * synchronously on the caller's thread after asserting they are not inside a suspending
 * transaction.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FeedRepository implements PackageChangeListener,
        ItemsChangeListener, FeedItemListener, AppWidgetsHolder, FolderStore, ItemsTarget, DefaultFeedRepository
{
    @NonNull public final AppScope context;
    @NonNull public final FeedDao database;
    @NonNull public final AppsListener appsListener;

    /**
     * Indexed by feed type, so every type must lie in 0..14. A slot whose type has no feed stays
     * null, which is why every loop over this array skips nulls.
     */
    @NonNull public final ChangeEvent[] typedFeeds = new ChangeEvent[15];
    /**
     * Insertion order is kept, so groups are visited in the order they were built. The constructor
     * keys groups by hotseat screen number, while getOrCreateFeed keys them by item id in this
     * same map.
     */
    @NonNull public final LinkedHashMap<Integer, ChangeEvent> groupedFeeds = new LinkedHashMap<>();
    /**
     * An entry disappears once its FeedId key is no longer strongly referenced elsewhere.
     * WeakHashMap is not thread-safe, so every read and write here holds the map's own lock.
     */
    @NonNull public final WeakHashMap<FeedId, ChangeEvent> weakFeeds = new WeakHashMap<>();

    @NonNull public final ChangeEvent pinnedFeed;
    @NonNull public final BlacklistFeed savedFeed;
    @NonNull public final ChangeEvent readFeed;
    @NonNull public final ChangeEvent recentFeed;
    @NonNull public final ChangeEvent rootFeed;
    @NonNull public final ChangeEvent archiveFeed;
    @NonNull public final ChangeEvent popularFeed;
    @NonNull public final FeedGroup feedGroup;
    @NonNull public final FeedLoader firstListFeed;
    @NonNull public final FeedLoader secondListFeed;
    @NonNull public final ChangeEvent mediaFeed;
    @NonNull public final ChangeEvent linkFeed;

    /**
     * Both lists are walked by index from the end, so a listener that removes itself during its
     * own callback does not cause the next one to be skipped.
     */
    @NonNull public final ArrayList<ItemsChangeListener> feedListeners = new ArrayList<>();
    @NonNull public final ArrayList<FeedItemListener> itemListeners = new ArrayList<>();

    public FeedRepository(
            @NonNull AppScope context,
            @NonNull FeedDao database,
            @NonNull AppsListener appsListener,
            @NonNull LauncherData launcherData,
            @NonNull SharedPreferences preferences)
    {
        this.context = context;
        this.database = database;
        this.appsListener = appsListener;

        // the last constructor argument marks which of the preceding arguments take their defaults
        pinnedFeed = new ChangeEvent(this, 4, 0, null, null, 24);
        savedFeed = new BlacklistFeed(this, appsListener, preferences);
        readFeed = new ChangeEvent(this, 6, 0, null, null, 24);
        recentFeed = new ChangeEvent(this, 7, 0, null, null, 24);
        rootFeed = new ChangeEvent(this, 1, 0, null, null, 24);
        archiveFeed = new ChangeEvent(this, 8, 0, null, null, 24);
        popularFeed = new ChangeEvent(this, 3, 0, null, null, 24);
        // Kept in no field, so the only way to reach it is through typedFeeds at its type.
        ChangeEvent hiddenFeed = new ChangeEvent(this, 14, 0, null, null, 24);

        feedGroup = new FeedGroup(this, 5, 0, null, 24);
        firstListFeed = new FeedLoader(this, this, 10);
        secondListFeed = new FeedLoader(this, this, 11);
        mediaFeed = new ChangeEvent(this, 12, 0, null, null, 24);
        linkFeed = new ChangeEvent(this, 13, 0, null, null, 24);

        // Each feed lands in typedFeeds at its own type. If two feeds shared a type, the later one
        // in this array would overwrite the earlier.
        ChangeEvent[] savedFeeds = {
            savedFeed,
            readFeed,
            rootFeed,
            pinnedFeed,
            archiveFeed,
            popularFeed,
            recentFeed,
            feedGroup,
            firstListFeed,
            secondListFeed,
            mediaFeed,
            linkFeed,
            hiddenFeed
        };

        for (ChangeEvent feed : savedFeeds) {
            typedFeeds[feed.type] = feed;
        }

        // Children are wired only after every feed exists, because the links are cyclic: rootFeed
        // points to recentFeed, which points back to rootFeed. savedFeed gets a mutable list, so
        // it is the only feed whose children can grow later.
        rootFeed.children = CollectionsKt.listOf(
                new ChangeEvent[]{recentFeed, savedFeed});
        pinnedFeed.children = Collections.singletonList(recentFeed);
        recentFeed.children = CollectionsKt.listOf(
                new ChangeEvent[]{rootFeed, pinnedFeed, savedFeed, readFeed});
        savedFeed.children = CollectionsKt.mutableListOf(
                new ChangeEvent[]{readFeed});

        // One bucket per screen number, using the same indices as typedFeeds, so a row's screen
        // selects the fixed feed it fills.
        var list = new ArrayList[15];

        for (FeedRow item : launcherData.items) {
            int screen = item.screen;

            // Screens 15 and above have no slot and their rows are dropped.
            if (screen >= 15) continue;

            IconRequest icon = appsListener.findItem(item.details, true);
            // Rows whose item appsListener cannot resolve are skipped, so a feed can end up with
            // fewer items than it has stored rows.
            if (icon == null) continue;

            var appList = list[screen];

            if (appList == null) {
                appList = new ArrayList<IconRequest>();
                list[screen] = appList;
            }

            appList.add(icon);
        }

        for (int i = 0; i < list.length; i++) {
            var appList = list[i];

            if (appList == null) continue;

            ChangeEvent feed = typedFeeds[i];
            // A screen that has rows but no feed of that type is ignored.
            if (feed == null) continue;

            var comparator = feed.comparator;

            // items gets a sorted copy, while currentItems keeps the stored row order. For
            // example, rows C, A, B under a comparator ordering by name give items A, B, C but
            // currentItems C, A, B.
            feed.items = comparator != null
                    ? CollectionsKt.sortedWith(appList, comparator)
                    : appList;
            feed.currentItems.set(appList);
        }

        FeedRow[] hotseat = launcherData.hotseat;
        // Consecutive hotseat rows with the same screen form one group. For example, screens
        // 2,2,5,5,2 build group 2 as [a,b] and group 5 as [c,d]; the final row then produces a new
        // group 2 holding [e], and put replaces the earlier one.
        boolean hasGroups = hotseat.length != 0;

        if (hasGroups) {
            // The first group's screen comes from the first row, even when that row's icon later
            // fails to resolve.
            int groupScreen = ((FeedRow) ArraysKt.first(hotseat)).screen;
            var groupItems = new ArrayList<IconRequest>();

            for (FeedRow item : hotseat) {
                IconRequest icon = appsListener.findItem(item.details, true);

                if (icon == null) continue;

                int screen = item.screen;

                // When the screen changes, the group collected so far is stored, even if it is
                // empty because none of its rows resolved.
                if (screen != groupScreen) {
                    groupedFeeds.put(groupScreen,
                            new ChangeEvent(this, groupScreen, 1, groupItems, null, 16));
                    groupItems = new ArrayList<>();
                    groupScreen = screen;
                }

                groupItems.add(icon);
            }

            // Only the trailing group checks for emptiness before it is stored.
            if (!groupItems.isEmpty()) {
                groupedFeeds.put(groupScreen,
                        new ChangeEvent(this, groupScreen, 1, groupItems, null, 16));
            }
        }

        // appsListener receives this repository only after every feed and group is built.
        appsListener.addPendingItem(this);
    }

    /**
     * The change is forwarded to every feed listener first. Then, unless loadedState is true or
     * the feed is a TransientFeed, a save of the feed is started.
     */
    @Override
    public void onItemsChanged(@NonNull ChangeEvent feed, @NonNull List addedItems,
            @NonNull List changedItems, @NonNull Collection allAddedItems,
            @NonNull Collection allRemovedItems, boolean animate, boolean loadedState)
    {
        Logger.log("onFeedChanged: " + feed + ", added: " + allAddedItems +
                ", removed: " + allRemovedItems);

        for (int i = feedListeners.size() - 1; i >= 0; --i) {
            feedListeners.get(i).onItemsChanged(feed, addedItems, changedItems, allAddedItems,
                    allRemovedItems, animate, loadedState);
        }

        if (!loadedState && !(feed instanceof TransientFeed)) {
            Logger.log("Saving " + feed);
            // The feed's current contents are copied on the calling thread, so later changes to
            // the feed do not alter what SaveTask writes.
            var save = new SaveTask(new ArrayList<>(feed), this, feed);
            // The save runs in the context scope on the IO dispatcher and is not awaited, so this
            // method returns before the write completes.
            BuildersKt.launch(context, Dispatchers.getIO(), CoroutineStart.DEFAULT, save);
        }
    }

    /** The home widgets' feed (DefaultFeedRepository's state): the widgets on the home screen, in order. */
    @Override
    public ChangeEvent getState() {
        return feedGroup;
    }

    /**
     * Binds time as the only parameter of the DAO's shared touch statement and runs it.
     */
    public void touchFeed(long time) {
        RoomDatabase db = database.db;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement touchStatement = database.touchStatement;
        SupportSQLiteStatement statement = touchStatement.acquire();
        statement.bindLong(1, time);

        // runs the prepared statement inside a transaction, then hands it back
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // This line is reached only when the update did not throw. Otherwise
                // endTransaction rolls the change back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Releasing the statement in finally returns it to the SharedSQLiteStatement even
            // after a failure, so later acquire calls can reuse it.
            touchStatement.release(statement);
        }
    }

    public void addFeedListener(@NonNull ItemsChangeListener listener) {
        feedListeners.add(listener);
    }

    /**
     * Keeps no state of its own; it only forwards the item swap to the item listeners, newest
     * first.
     */
    @Override
    public void onItemChanged(@NonNull ChangeEvent feed, @NonNull IconRequest oldItem,
            @NonNull IconRequest newItem)
    {
        for (int i = itemListeners.size() - 1; i >= 0; --i) {
            itemListeners.get(i).onItemChanged(feed, oldItem, newItem);
        }
    }

    /**
     * Updates run in a fixed order: fixed feeds, then hotseat groups, then cached folder feeds.
     * Listeners are told last, so they see feeds that have already been updated.
     */
    @Override
    public void onSetsChanged(@NonNull Set removedFeeds,
            @NonNull Set changedFeeds, @NonNull Set removedItems)
    {
        for (var feed : typedFeeds) {
            if (feed == null) continue;
            feed.onSetsChanged(removedFeeds, changedFeeds, removedItems);
        }

        if (!groupedFeeds.isEmpty()) {
            // Every element of removedItems must be an IconRequest, or this cast throws
            // ClassCastException.
            for (IconRequest icon : (Set<IconRequest>) removedItems) {
                // A group keyed by a removed item's id is dropped before the group loop below, so
                // it receives no callback.
                groupedFeeds.remove(Integer.valueOf(icon.key.getId()));
            }
        }

        for (ChangeEvent feed: groupedFeeds.values()) {
            feed.onSetsChanged(removedFeeds, changedFeeds, removedItems);
        }

        ArrayList<ChangeEvent> list;

        // The lock is held only for the copy, so other threads calling loadFeedGroup are not
        // blocked while feeds run their callbacks.
        synchronized (weakFeeds) {
            list = new ArrayList<>(weakFeeds.values());
        }

        for (ChangeEvent feed : list) {
            feed.onSetsChanged(removedFeeds, changedFeeds, removedItems);
        }

        for (int i = feedListeners.size() - 1; i >= 0; --i) {
            feedListeners.get(i).onSetsChanged(removedFeeds, changedFeeds, removedItems);
        }
    }

    /**
     * Uses the same acquire, transaction and release pattern as touchFeed, with the DAO's clear
     * statement and no bound parameters.
     */
    public void clearFeeds() {
        RoomDatabase db = database.db;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement clearStatement = database.clearStatement;
        SupportSQLiteStatement statement = clearStatement.acquire();

        // runs the prepared statement inside a transaction, then hands it back
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            clearStatement.release(statement);
        }
    }

    /**
     * Reports whether any stored Feed row has this item's id and type. EXISTS yields 0 or 1, and
     * an empty cursor also counts as 0.
     */
    public boolean hasItem(@NonNull IconRequest icon) {
        Details details = icon.key;
        int id = details.id;

        SqlQuery query = SqlQuery.acquire(2,
                "\n        SELECT EXISTS(\n            SELECT 1 FROM Feed\n            WHERE item_id = (?)\n                AND item_type = (?)\n        )\n        ");
        query.bindLong(1, id);
        query.bindLong(2, details.type);

        RoomDatabase db = database.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        int result;

        // The cursor and the query are released in finally, even if reading the result throws.
        try {
            result = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }

        return result != 0;
    }

    /**
     * Returns null for a detached icon. Otherwise it returns the cached folder feed, or loads its
     * rows ordered by item_index and caches a new FeedGroup built from them.
     */
    @Nullable
    public FeedGroup loadFeedGroup(@NonNull IconRequest icon) {
        if (!icon.isAttached()) return null;

        int appId = icon.key.getId();

        var action = new FeedGroupFactory(this, appId);
        var feedId = new FeedId(appId);

        ChangeEvent feed;

        synchronized (weakFeeds) {
            feed = weakFeeds.get(feedId);
            if (feed != null) return (FeedGroup) feed;
        }

        // The query runs without the lock. If two threads miss the cache at once, both query, but
        // the second check below keeps only the first feed created, and both callers return that
        // same instance.
        SqlQuery query = SqlQuery.acquire(2,
                "\n        SELECT item_id AS id, item_type AS type FROM Feed\n        WHERE id = (?)\n            AND type = (?)\n        ORDER BY item_index\n        ");
        query.bindLong(1, appId);
        query.bindLong(2, 3);

        RoomDatabase db = database.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        ArrayList<Details> detailsList;

        try {
            detailsList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                int type = cursor.getInt(1);
                detailsList.add(new Details(id, type));
            }
        } finally {
            cursor.close();
            query.release();
        }

        ArrayList<IconRequest> list = appsListener.getItems(detailsList, true);

        synchronized (weakFeeds) {
            feed = weakFeeds.get(feedId);

            if (feed == null) {
                // Every value in weakFeeds must be a FeedGroup, because the returns here cast to
                // it.
                feed = (ChangeEvent) action.invoke(list);
                weakFeeds.put(feedId, feed);
            }

            return (FeedGroup) feed;
        }
    }

    /**
     * Returns the group stored under the item's id. When nonEmptyOnly is true, a missing or empty
     * group yields null and nothing is created. Otherwise a missing group is created empty and
     * stored.
     */
    @Nullable
    public ChangeEvent getOrCreateFeed(@NonNull IconRequest icon, boolean nonEmptyOnly) {
        if (!icon.isAttached()) return null;

        int id = icon.key.getId();
        var mapKey = id;

        var feed = groupedFeeds.get(mapKey);

        if (nonEmptyOnly) {
            boolean empty = (feed == null || feed.isEmpty());
            if (empty) return null;
        }

        if (feed != null) return feed;

        feed = new ChangeEvent(this, id, 1, null, null, 24);
        groupedFeeds.put(mapKey, feed);

        return feed;
    }

    /**
     * The apps the home screen shows highlighted: the most used apps, the type-6 feed ("Most used") that
     * MostUsedAppsTask fills and the home screen's most used row lists. The home screen refreshes their rows
     * whenever one of its groups changes (a change of this feed itself brings them along).
     */
    @NonNull
    public final List<IconRequest> getHighlightedApps() {
        // This is the sorted list, not currentItems, so its order follows readFeed's comparator
        // whenever it has one.
        return readFeed.items;
    }

    /**
     * The apps installed in the last {@code maxAgeMs} milliseconds, newest first and at most {@code limit} of
     * them (the "Recently installed apps" pop-up, AssistantShortcutItem type 24): a feed of their own, read
     * from the App table's install dates.
     */
    @NonNull
    public final ChangeEvent loadRecentlyInstalled(long maxAgeMs, int limit) {
        // Keeps an App row when install_date is at or after now minus maxAgeMs. For example, with
        // maxAgeMs 3,600,000 only installs from the last hour qualify.
        SqlQuery query = SqlQuery.acquire(2,
                "SELECT id FROM App WHERE install_date >= (?) ORDER BY install_date DESC LIMIT (?)");
        query.bindLong(1, System.currentTimeMillis() - maxAgeMs);
        query.bindLong(2, limit);
        RoomDatabase db = database.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        ArrayList<Details> detailsList;
        try {
            detailsList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                detailsList.add(new Details(cursor.getInt(0), 0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        // A new feed is built on every call and stored nowhere, so onSetsChanged never reaches it.
        // Every entry is created with type 0.
        return new ChangeEvent(this, 0, 1, appsListener.getItems(detailsList, true), null);
    }

    /** The favorites, as AppWidgetsHolder's users reach them. */
    @Override
    public final ChangeEvent getPinnedFeed() {
        return pinnedFeed;
    }

    /**
     * The shortcut and widget item infos that the model holds but no feed lists any more, neither a feed in
     * memory nor a stored row (a folder's feed is only loaded when opened: {@link #hasItem}); ShortcutRefresher
     * removes them at start, off the main thread. Apps are left out, as the drawer shows them whether a feed
     * lists them or not.
     */
    @NonNull
    public final List<IconRequest> unusedItemInfos() {
        // The in-memory check uses currentItems of the fixed and hotseat feeds only. Folder feeds
        // are covered by hasItem's query against stored rows.
        java.util.HashSet<Details> used = new java.util.HashSet<>();
        ArrayList<ChangeEvent> feeds = new ArrayList<>();
        for (ChangeEvent feed : typedFeeds) {
            if (feed != null) {
                feeds.add(feed);
            }
        }
        feeds.addAll(groupedFeeds.values());
        for (ChangeEvent feed : feeds) {
            List<IconRequest> items = feed.currentItems.get();
            if (items != null) {
                for (IconRequest item : items) {
                    used.add(item.key);
                }
            }
        }
        ArrayList<IconRequest> unused = new ArrayList<>();
        // Every value in the item map must be an IconRequest, or this cast throws.
        for (Object value : appsListener.getItemMap().values()) {
            IconRequest item = (IconRequest) value;
            // hasItem is evaluated last, so the database is queried once for each shortcut or
            // widget item that no in-memory feed lists, and never for any other item.
            if ((item instanceof FeatureAware || item instanceof LauncherSettings) && !used.contains(item.key)
                    && !hasItem(item)) {
                unused.add(item);
            }
        }
        return unused;
    }
}

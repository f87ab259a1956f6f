/*
 * Holds the launcher's in-memory item model: an array of screen records indexed by id, a list of
 * app and shortcut items, and a list of widget items, all filled from the database and the
 * passed-in data by loadFromData when the holder is built. Lookups go through findItem, which
 * picks a source by the identity's type and can fall back to a database query for shortcuts. Most
 * public readers and writers synchronize on the holder itself, so callers should go through them
 * rather than the fields. getSortedItems builds a merged, sorted list once and reuses it until
 * invalidateSortedCache clears it, and sync rounds and transactions hand the holder to a new
 * DatabaseSyncer.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Looper;

import dralalio.launcher.savesystem.Database;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class DatabaseHolder implements VersionedSource, LazyValueBox, AppsListener, AppsRepository, ItemSource, DatabaseExecutor, ImageWithDynamicColors, SortPolicy, DefaultItemSource {
   public static final DatabaseHolderCompanion Companion = new DatabaseHolderCompanion();
   /**
    * Indexed by screen id, with length one more than the largest id loaded; ids with no row, or
    * cleared by removeScreen, stay null, so every reader checks bounds and null.
    */
   public ItemRecord[] screens;
   /**
    * addOrUpdateApp binary searches this list with comparator, so it relies on the list staying in
    * that comparator's order.
    */
   public ArrayList apps;
   /**
    * Null until getSortedItems builds it; invalidateSortedCache is the only other writer and sets
    * it back to null.
    */
   public ArrayList sortedCache;
   public ArrayList widgets;
   public final DeviceProfile deviceProfile;
   public final ComponentBinding itemConverter;
   public final WidgetHelper widgetHelper;
   public final ItemLookup itemLookup;
   public final RemoteConfig preferences;
   public final ChatRepository versionNotifier;
   public final Database database;
   public final SharedPreferences prefs;
   public final BroadcastListener daoProvider;
   public final Object lock;
   public final ExtensionRegistry iconCache;
   public final SortComparator comparator;
   public final ArrayList pendingItems;

   public DatabaseHolder(LauncherData data, DeviceProfile deviceProfile, ComponentBinding itemConverter, WidgetHelper widgetHelper, ItemLookup itemLookup, RemoteConfig preferences, ChatRepository versionNotifier, Database database, SharedPreferences prefs, BroadcastListener daoProvider, ExecutorSource providerWrapper) {
      super();
      this.deviceProfile = deviceProfile;
      this.itemConverter = itemConverter;
      this.widgetHelper = widgetHelper;
      this.itemLookup = itemLookup;
      this.preferences = preferences;
      this.versionNotifier = versionNotifier;
      this.database = database;
      this.prefs = prefs;
      this.daoProvider = daoProvider;
      this.lock = new Object();
      this.iconCache = new ExtensionRegistry(providerWrapper.resourceProvider, 30, 300000L);
      this.comparator = new SortComparator(6);
      // Listeners handed in through addPendingItem.
      this.pendingItems = new ArrayList();
      // Runs last because it reads deviceProfile, itemConverter, widgetHelper, preferences and
      // versionNotifier, which must already be assigned.
      this.loadFromData(data);
   }

   /**
    * Picks the source by identity type: 0 indexes screens by id, 1 scans widgets and 2 scans apps
    * for a matching key id, 6 with a nonzero id asks itemLookup, and any other type gives null. It
    * takes no lock itself; getItem and getItems call it under the holder's monitor.
    */
   public final IconRequest findItem(Details identity, boolean bypassCache) {
      int type = identity.type;
      int id = identity.id;
      IconRequest item2;
      if (type != 0) {
         if (type == 1) {
            item2 = null;
            for (Object element : this.widgets) {
               LauncherSettings it = (LauncherSettings) element;
               if (it.key.id == id) {
                  item2 = it;
                  break;
               }
            }
         } else if (type == 2) {
            item2 = null;
            for (Object element : this.apps) {
               ActivityIconTarget it = (ActivityIconTarget) element;
               if (it.key.id == id) {
                  item2 = it;
                  break;
               }
            }

            if (item2 == null) {
               // The database is only queried off the main thread
               Looper mainLooper = Looper.getMainLooper();
               // On the main thread a miss in apps just yields null instead of blocking on a
               // query.
               if (KtUtils.isSame(Looper.myLooper(), mainLooper)) {
                  item2 = null;
               } else {
                  ShortcutEntity entity;
                  try {
                     entity = ((ShortcutDao) this.database.getShortcutDao()).getShortcutById(id);
                  } catch (SQLException e) {
                     // A failed query is reported and then handled like a missing row.
                     ErrorReporter.report(e);
                     entity = null;
                  }

                  if (entity == null) {
                     item2 = null;
                  } else {
                     // The wrapped row is returned but not added to apps, so a later lookup for
                     // the same id queries again.
                     item2 = this.itemConverter.createWrapper(entity);
                  }
               }
            }
         } else if (type == 6 && id != 0) {
            item2 = this.itemLookup.createItem(id);
         } else {
            item2 = null;
         }
      } else {
         if (id < this.screens.length) {
            item2 = this.screens[id];
         } else {
            item2 = null;
         }
      }

      // With bypassCache false every found item is returned; with true a hidden one is dropped,
      // e.g. a screen whose isVisible is false comes back for (0, id, false) but gives null for
      // (0, id, true).
      return item2 != null && (item2.isVisible() || !bypassCache) ? item2 : null;
   }

   @Override
   public final boolean shouldShow(LauncherEvent version) {
      // Every event is accepted.
      return true;
   }

   /**
    * Copies under the monitor so callers can iterate while apps is changed or replaced elsewhere.
    */
   public final synchronized ArrayList copyApps() {
      return new ArrayList(this.apps);
   }

   /**
    * Rebuilds screens, apps and widgets from scratch without taking the monitor; the constructor
    * calls it. Rows with ids 0, 3 and 7 give a screens array of length 8 with slots 1, 2, 4, 5 and
    * 6 left null.
    */
   public final void loadFromData(LauncherData data) {
      // The app rows of the App table, each in its slot by id
      AppInfo[] rows = data.database.getAppDao().getAll();
      int maxId = 0;
      for (AppInfo row : rows) {
         maxId = Math.max(maxId, row.id);
      }
      this.screens = new ItemRecord[maxId + 1];
      int count = 0;

      for (AppInfo screen : rows) {
         this.screens[screen.id] = new ItemRecord(screen, this.deviceProfile.app, this.deviceProfile.database);
         int flags = screen.flags;
         // Only screens with flag 0x10 set and none of the 0x300 bits count
         if ((flags & 0x10) == 16 && (flags & 0x300) == 0) {
            // This sums the ids of the matching rows, not their number: rows with id 2 and 5 and
            // flags 0x10 give 7, while a row with flags 0x110 is skipped.
            count += screen.id;
         }
      }

      Long chunkSize = ((RemoteConfigImpl) this.preferences).getLong("channel_multiplier");
      // A missing config value counts as 1; a count of 7 with a value of 3 gives 21 notifications.
      int chunksNeeded = count * (chunkSize != null ? (int) chunkSize.longValue() : 1);

      for (int i = 0; i < chunksNeeded; ++i) {
         LauncherEvent event = LauncherEvent.CHANNEL_VERSION;
         this.versionNotifier.notifyVersion(event, this);
      }

      ArrayList shortcuts = ((ShortcutDao) data.database.getShortcutDao()).getAllShortcuts();
      ArrayList appList = new ArrayList();

      for (Object element : shortcuts) {
         ShortcutEntity it = (ShortcutEntity) element;
         // apps takes the DAO's order here and is not sorted.
         appList.add(this.itemConverter.createWrapper(it));
      }

      this.apps = appList;
      ArrayList widgetData = data.widgets;
      ArrayList widgetList = new ArrayList();

      for (Object element : widgetData) {
         ItemSnapshot it = (ItemSnapshot) element;
         WidgetHelper widgetHelper = this.widgetHelper;
         widgetList.add(new LauncherSettings(it, widgetHelper.app));
      }

      this.widgets = widgetList;
   }

   /**
    * Merges the visible workspace screens with the pinned apps and sorts them once. The cached
    * list itself is returned, not a copy, so every caller shares it until invalidateSortedCache.
    */
   public final List getSortedItems() {
      ArrayList cache;
      synchronized (this) {
         cache = this.sortedCache;
         if (cache == null) {
            // getWorkspaceList and copyApps lock the same monitor again, which Java monitors allow
            // since they are reentrant.
            ArrayList workspace = this.getWorkspaceList();
            ArrayList appItems = this.copyApps();
            ArrayList result = new ArrayList(workspace.size() + appItems.size());
            result.addAll(workspace);

            for (Object element : appItems) {
               ActivityIconTarget item = (ActivityIconTarget) element;
               if (item.isPinned()) {
                  result.add(item);
               }
            }

            // The preference defaults to true, which picks MODE_FOUR; MODE_FIVE is used only when
            // it is stored as false.
            Collections.sort(result, this.prefs.getBoolean("dralalio.launcher.key.SMART_SORT", true)
                    ? IconRequest.MODE_FOUR
                    : IconRequest.MODE_FIVE);
            this.sortedCache = result;
            return result;
         }
      }

      return cache;
   }

   public final IconRequest getItem(Details identity, boolean bypassCache) {
      IconRequest item;
      synchronized (this) {
         item = this.findItem(identity, bypassCache);
      }

      return item;
   }

   public final ArrayList getWorkspaceList() {
      ArrayList list;
      synchronized (this) {
         ItemRecord[] holders = this.screens;
         list = new ArrayList();
         int length = holders.length;

         for (int i = 0; i < length; i++) {
            ItemRecord holder = holders[i];
            // Null slots, hidden screens and screens whose options equal ItemTypes.DEFAULT_TYPE
            // are left out.
            if (holder != null && holder.isVisible()
                    && !KtUtils.isSame(holder.options, ItemTypes.DEFAULT_TYPE)) {
               list.add(holder);
            }
         }
      }

      return list;
   }

   /**
    * Only nulls the slot; the array keeps its length, out-of-range ids are ignored, and
    * sortedCache is not cleared here.
    */
   public final void removeScreen(int screenId) {
      synchronized (this) {
         if (screenId < this.screens.length) {
            this.screens[screenId] = null;
         }
      }
   }

   public final void removeItemsInScreen(int screenId) {
      synchronized (this) {
         HeapBase.removeIf(this.apps, new IndexPredicate(screenId, 4), true);
      }
   }

   /**
    * Persistable items replace an equal entry or are inserted at their sorted position, and
    * non-persistable ones are removed if found. A search result of -3 means no match and an
    * insertion point of 2.
    */
   public final void addOrUpdateApp(ActivityIconTarget item) {
      synchronized (this) {
         int index = ArgumentChecks.binarySearch(this.apps, item, this.comparator);
         if (item.isPersistable()) {
            if (index >= 0) {
               this.apps.set(index, item);
            } else {
               // Convert the search result into the insertion point
               if (index < 0) {
                  index = -(index + 1);
               }

               this.apps.add(index, item);
            }
         } else if (index >= 0) {
            // The removal has already happened when this throws, so apps has lost the entry even
            // on failure.
            if (!KtUtils.isSame((ActivityIconTarget) this.apps.remove(index), item)) {
               throw new IllegalStateException("Check failed.".toString());
            }
         }
      }
   }

   /**
    * The next getSortedItems call rebuilds the list from the current screens and apps.
    */
   public final synchronized void invalidateSortedCache() {
      this.sortedCache = null;
   }

   @Override
   public final TextItem createDialog(LauncherEvent event, PromptOwner lock) {
      StringBuilder sb = new StringBuilder();

      // Takes at most the first 30 non-null screens in index order and appends three hash values
      // for each to one string builder, which goes to Hashing.create with HashConfig.seed.
      for (ItemRecord screen : (List<ItemRecord>) ListUtils.take(ArraysKt.filterNotNull(this.screens), 30)) {
         sb.append(screen.screen.hashCode());
         sb.append(Math.abs(screen.owner.user.hashCode()));
         sb.append(Math.abs(Long.hashCode(screen.screen.user)));
      }

      return Hashing.create(lock.host, lock, 0, sb, 0, "", 0, null, HashConfig.seed, 234);
   }

   /**
    * Visibility does not filter here: hidden screens whose owner matches key are included too.
    */
   public final ArrayList getItemsWithKey(UserHandle2 key) {
      ArrayList list;
      synchronized (this) {
         list = new ArrayList(4);
         ItemRecord[] holders = this.screens;
         int length = holders.length;

         for (int i = 0; i < length; i++) {
            ItemRecord holder = holders[i];
            if (holder != null && KtUtils.isSame(holder.owner, key)) {
               holder.isVisible();
               list.add(holder);
            }
         }
      }

      return list;
   }

   public final Object loadAsync(int expectedVersion, SuspendFunction1 transform, Continuation2 $completion) {
      // Each call builds a new DatabaseSyncer around this holder and returns its suspend result.
      return new DatabaseSyncer(this).syncRecords(expectedVersion, transform, $completion);
   }

   /**
    * Unlike addOrUpdateApp there is no removal path: a widget is always replaced or inserted at
    * its sorted position.
    */
   public final void addOrUpdateWidget(LauncherSettings item) {
      synchronized (this) {
         int index = ArgumentChecks.binarySearch(this.widgets, item, this.comparator);
         if (index >= 0) {
            this.widgets.set(index, item);
         } else {
            // Convert the search result into the insertion point
            if (index < 0) {
               index = -(index + 1);
            }

            this.widgets.add(index, item);
         }
      }
   }

   /**
    * Identities with no match are dropped, so the result can be shorter than identities and its
    * positions need not line up with them.
    */
   public final synchronized ArrayList getItems(ArrayList identities, boolean bypassCache) {
      ArrayList result = new ArrayList();

      for (Object identity : identities) {
         IconRequest item = this.findItem((Details) identity, bypassCache);
         if (item != null) {
            result.add(item);
         }
      }

      return result;
   }

   /**
    * The same bounds and null checks as findItem's type 0, but here the flag set to true drops
    * hidden screens.
    */
   public final ItemRecord getScreen(int id, boolean onlyVisible) {
      ItemRecord result;
      synchronized (this) {
         result = null;
         ItemRecord it = id >= this.screens.length ? null : this.screens[id];
         if (it != null && (it.isVisible() || !onlyVisible)) {
            result = it;
         }
      }

      return result;
   }

   public final void removeWidgetsInScreen(int screenId) {
      synchronized (this) {
         HeapBase.removeIf(this.widgets, new IndexPredicate(screenId, 5), true);
      }
   }

   /** The model's current form of the request's item (the options sheet's header, LoadContinuation). */
   @Override
   public final IconRequest load(LoadRequest request) {
      return this.resolveItem(request.item);
   }

   /**
    * Passes false so hidden items still resolve; when nothing is found the given item is returned
    * unchanged.
    */
   public final IconRequest resolveItem(IconRequest item) {
      IconRequest resolved = this.getItem(item.key, false);
      return resolved != null ? resolved : item;
   }

   /**
    * Screens go in first, then widgets, then shortcuts read fresh from the database; a later put
    * with an equal key replaces the value but keeps the key's first position. The query runs while
    * the monitor is held.
    */
   public final synchronized LinkedHashMap getItemMap() {
      LinkedHashMap itemsMap = new LinkedHashMap();
      ItemRecord[] holders = this.screens;
      int length = holders.length;

      for (int i = 0; i < length; i++) {
         IconRequest item = holders[i];
         if (item != null) {
            itemsMap.put(item.key, item);
         }
      }

      for (Object element : this.widgets) {
         IconRequest item = (LauncherSettings) element;
         itemsMap.put(item.key, item);
      }

      for (Object element : ((ShortcutDao) this.database.getShortcutDao()).getAllShortcuts()) {
         IconRequest item = this.itemConverter.createWrapper((ShortcutEntity) element);
         itemsMap.put(item.key, item);
      }

      return itemsMap;
   }

   public final Object preload(Continuation2 $completion) {
      // PreloadTask runs on the IO dispatcher, and the call suspends until it finishes.
      return KtUtils.withContext(AppDispatchers.IO, new PreloadTask(this, null), $completion);
   }

   /** Tells {@code listener} about every later change to the installed items (see ItemChangeNotifier). */
   public final void addPendingItem(PackageChangeListener listener) {
      this.pendingItems.add(listener);
   }

   /**
    * The visible app items by package name (a package's first activity where it has several), read
    * under the holder's lock: the usage loaders key the system's usage events (which name a package) by it.
    */
   public final synchronized LinkedHashMap<String, ItemRecord> snapshot() {
      LinkedHashMap<String, ItemRecord> byPackage = new LinkedHashMap<>();
      ItemRecord[] holders = this.screens;
      for (int i = 0; i < holders.length; i++) {
         ItemRecord holder = holders[i];
         if (holder != null && holder.isVisible() && !byPackage.containsKey(holder.owner.packageName)) {
            byPackage.put(holder.owner.packageName, holder);
         }
      }
      return byPackage;
   }

   /**
    * The item repository's transactions (DatabaseExecutor): the block runs as a database sync round of
    * {@code operation} (loadAsync), on the IO dispatcher, and the home screen then takes the changes.
    */
   @Override
   public final Object runTransaction(int operation, kotlin.jvm.functions.Function0 block, kotlin.coroutines.Continuation $completion) {
      // The round's collector is ignored; the block is called with no arguments.
      return new DatabaseSyncer(this).syncRecords(operation, collector -> block.invoke(), $completion);
   }

   /** {@link #runTransaction} for a block that writes through the round's ChangeCollector, which it is handed. */
   @Override
   public final Object runCollecting(int operation, kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation $completion) {
      return new DatabaseSyncer(this).syncRecords(operation, block, $completion);
   }
}

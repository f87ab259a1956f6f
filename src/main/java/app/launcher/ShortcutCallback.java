/*
 * Connects LauncherApps events and queries to the launcher's item store. The constructor registers
 * this object as a LauncherApps callback. Each package event becomes a set of package-user keys
 * that dispatchChange routes, by ChangeAction, to the controller's delay policy or to an update or
 * remove task. In the other direction, getActivityList, getAllActivities and resolveActivity read
 * launcher activities per user, while queryShortcuts and getShortcut wrap app shortcuts as
 * ShortcutItem objects. controller must be assigned before any package event arrives, since
 * dispatchChange reads it without a null check.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.DeadSystemException;
import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.NougatShortcutOpException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class ShortcutCallback extends LauncherApps.Callback implements AppRepository {
  public final BroadcastListener host;
  public final Context context;
  public final ContentProvider database;
  public final ValueHolder3 queryFactory;
  public final DataHolder updater;
  public final ShortcutSettings userSerials;
  /**
   * Shortcut match flags used by getShortcut, combining dynamic, pinned and manifest shortcuts.
   */
  public final int queryFlags;
  public final LauncherApps launcherApps;
  /**
   * Target of every dispatchChange; it is never null-checked, so a package event that arrives
   * while it is unset throws a NullPointerException.
   */
  public ShortcutController controller;
  /**
   * Told of app shortcut changes by onShortcutsChanged, which skips it when null and casts it to
   * ItemRepositoryImpl.
   */
  public ShortcutListener shortcutListener;
  /**
   * When false, the next onPackagesAvailable sets it back to true and launches
   * ApplyChangesCoroutine instead of updating the listed packages; the constructor starts it as
   * true.
   */
  public boolean initialized;
  /** Makes the items of the config activities LauncherApps lists (the shortcut picker's); set on first use. */
  public ConfigActivityShortcutFactory configActivityShortcutFactory;
  /** Makes the items of the CREATE_SHORTCUT activities before Android 8 (the shortcut picker's); set on first use. */
  public LegacyShortcutFactory legacyShortcutFactory;

  public ShortcutCallback(
      BroadcastListener host,
      Context context,
      ContentProvider database,
      ValueHolder3 queryFactory,
      DataHolder updater,
      ShortcutSettings userSerials
  ) {
    this.host = host;
    this.context = context;
    this.database = database;
    this.queryFactory = queryFactory;
    this.updater = updater;
    this.userSerials = userSerials;
    // Dynamic, pinned and manifest shortcuts are all matched, so getShortcut finds an id of any of
    // these kinds.
    this.queryFlags = LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST;
    this.launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    this.initialized = true;
    // Registration comes after every field is set, so callbacks see assigned fields; controller is
    // still null at this point.
    launcherApps.registerCallback(this);
  }

  /** Whether the launcher is the device's home app (the HOME intent's default activity is its own). */
  public final boolean isDefaultLauncher() {
    // With MATCH_DEFAULT_ONLY and no default home app chosen, the result is null or the system
    // chooser, whose package differs, so the method returns false.
    android.content.pm.ResolveInfo home = context.getPackageManager().resolveActivity(
        new android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_HOME),
        android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
    return home != null && home.activityInfo != null && context.getPackageName().equals(home.activityInfo.packageName);
  }

  /**
   * Bit 0x10 of mode drops the id filter so every matching shortcut of the package comes back. For
   * example, getShortcut passes 8: 8 & 0x10 is 0, so its single id is kept. The package, activity
   * and id filters are set only when packageName is non-null. A DeadSystemException or
   * RuntimeException from the query yields an empty list rather than an error.
   */
  public static ArrayList queryShortcuts(ShortcutCallback callback, int flags, String packageName, UserHandle userHandle, List ids, int mode) {
    List requestedIds = (mode & 0x10) != 0 ? null : ids;
    callback.getClass();
    List queriedShortcuts = Collections.emptyList();
    LauncherApps.ShortcutQuery query = ShortcutApi.newShortcutQuery();
    ShortcutApi.setQueryFlags(query, flags);
    if (packageName != null) {
      ShortcutApi.setPackage(query, packageName);
      // A null activity leaves the query unrestricted by activity; a null id list leaves it
      // unrestricted by id.
      ShortcutApi.setActivity(query, null);
      ShortcutApi.setShortcutIds(query, requestedIds);
    }

    try {
      // lets the checked DeadSystemException be caught below
      if (false) {
        throw (DeadSystemException) null;
      }
      // A null result keeps the empty list, so the loop below simply adds nothing.
      List<ShortcutInfo> shortcuts = callback.launcherApps.getShortcuts(query, userHandle);
      if (shortcuts != null) {
        queriedShortcuts = shortcuts;
      }
    } catch (DeadSystemException | RuntimeException e) {
    }

    Iterable inputIterable = queriedShortcuts;
    // Kotlin's collectionSizeOrDefault gives the list's size here, because the input is always a
    // List, so the ArrayList is sized exactly.
    ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(inputIterable, 10));

    for (
        Object shortcut : inputIterable) {
      // Each result carries the host and this callback along with the system ShortcutInfo.
      result.add(new ShortcutItem(callback.host, callback, (ShortcutInfo) shortcut));
    }

    return result;
  }

  /**
   * Drops the class name of each component and keeps the package and user id. A single input
   * returns an immutable singleton. Larger input fills a LinkedHashSet in iteration order, and
   * empty input gives an empty LinkedHashSet.
   */
  public static final Set toComponentSet(ShortcutCallback callback, HashSet componentUsers) {
    callback.getClass();
    if (componentUsers.size() == 1) {
      ComponentUserKey user = (ComponentUserKey) CollectionsKt.single((Iterable) componentUsers);
      return Collections.singleton(new PackageUserKey(user.componentName.getPackageName(), user.userId));
    } else {
      Iterable inputIterable = (Iterable) componentUsers;
      Collection keys = (Collection) (new LinkedHashSet());

      for (
          Object item : inputIterable) {
        ComponentUserKey user = (ComponentUserKey) item;
        keys.add(new PackageUserKey(user.componentName.getPackageName(), user.userId));
      }

      return (Set) keys;
    }
  }

  /**
   * One profile user returns that user's list as is; several users are concatenated in
   * getProfileUsers order, and no users give an empty list. The null package asks for the
   * activities of every package.
   */
  public final Collection<LauncherActivityInfo> getAllActivities() {
    List profileUsers = ((UserHandleResolver) this.host).getProfileUsers();
    List activities;
    if (profileUsers.size() == 1) {
      activities = this.getActivityList(null, (UserHandle) CollectionsKt.single((List) profileUsers));
    } else {
      ArrayList allActivities = new ArrayList<>();
      for (UserHandle user : (List<UserHandle>) profileUsers) {
        CollectionsKt.addAll(allActivities, (Iterable) this.getActivityList(null, user));
      }
      activities = allActivities;
    }
    return (Collection) activities;
  }

  /**
   * Lists the launcher activities of the component's package for its user, then returns the first
   * whose ComponentName equals the requested one, or null if none matches.
   */
  public final LauncherActivityInfo resolveActivity(ComponentUser component) {
    ComponentName componentName = component.component;
    Iterable activities = (Iterable) this.getActivityList(componentName.getPackageName(), component.user);
    Iterator iterator = activities.iterator();

    Object match;
    do {
      if (!iterator.hasNext()) {
        match = null;
        break;
      }

      Object element = iterator.next();
      LauncherActivityInfo info = (LauncherActivityInfo) element;
      if (Intrinsics.areEqual(info.getComponentName(), componentName)) {
        match = element;
        break;
      }
    } while (true);

    return (LauncherActivityInfo) match;
  }

  /**
   * Branches follow ChangeAction's declaration order, so reordering its constants changes which
   * branch runs; an ordinal outside 0 to 3 does nothing beyond the delay step.
   */
  public final void dispatchChange(Set users, ChangeAction changeAction) {
    ShortcutController controller = this.controller;

    controller.getClass();
    // Every action except UPSERT first calls delay() on the delay policy, before its branch runs.
    if (changeAction != ChangeAction.UPSERT) {
      DelayPolicy policy = controller.delayPolicy;
      policy.delay();
    }

    switch (changeAction.ordinal()) {
      case 0: {
        DelayPolicy delayPolicy = controller.delayPolicy;
        delayPolicy.apply(users);
        break;
      }
      case 1: {
        ShortcutSource shortcutSource = controller.source;
        ContentProvider contentProvider = shortcutSource.provider;
        LazyValueBox queries = shortcutSource.valueBox;
        Database updates = shortcutSource.database;
        AccountSource accountSource = shortcutSource.accountSource;
        // The update tasks of branches 1 and 2 differ in their source object (source or taskHost)
        // and in the final argument, 0 or 1.
        new ShortcutUpdateTask2(users, contentProvider, queries, updates, accountSource, 0);
        break;
      }
      case 2: {
        ShortcutTaskHost taskHost = controller.taskHost;
        ContentProvider contentProvider = taskHost.provider;
        AppsListener queries = taskHost.listener;
        Database updates = taskHost.database;
        AccountSource accountSource = taskHost.accountSource;
        new ShortcutUpdateTask2(users, contentProvider, queries, updates, accountSource, 1);
        break;
      }
      case 3: {
        ShortcutTaskFactory taskFactory = controller.taskFactory;
        AppsListener contentProvider = taskFactory.preferences;
        Database queryables = taskFactory.database;
        ContentProvider updates = taskFactory.context;
        new ShortcutRemoveTask(users, updates, contentProvider, queryables);
        break;
      }
    }

  }

  public final List getActivityList(String packageName, UserHandle userHandle) {
    UserHandle u = userHandle;
    // A missing user is reported through ErrorReporter rather than thrown, and the host's own user
    // is queried instead.
    if (userHandle == null) {
      ErrorReporter.report(new IllegalArgumentException("userHandle is null, falling back to primary user"));
      u = ((UserHandleResolver) this.host).myUser;
    }

    List activities = this.launcherApps.getActivityList(packageName, u);
    return activities;
  }

  /**
   * Returns null without querying when the key has no user. Otherwise it returns the first
   * shortcut matching the id, or null when none matches or the query failed.
   */
  public final LaunchableItem getShortcut(UserHandle2 packageUser, String id) {
    UserHandle user = packageUser.user;
    if (user == null) {
      return null;
    } else {
      List shortcuts = queryShortcuts(this, this.queryFlags, packageUser.packageName, user, Collections.singletonList(id), 8);
      return (LaunchableItem) CollectionsKt.firstOrNull((List) shortcuts);
    }
  }

  public final void showAppDetails(UserHandle2 packageUser, String shortcutIntent, Rect rect, Bundle options) {
    String className = shortcutIntent;
    // ComponentName needs a non-null class name, so a missing one becomes empty.
    if (shortcutIntent == null) {
      className = "";
    }

    ComponentName component = new ComponentName(packageUser.packageName, className);
    this.launcherApps.startAppDetailsActivity(component, packageUser.user, rect, options);
  }

  @Override
  public final void onPackageAdded(String packageName, UserHandle user) {
    LogSink logger = ShortcutLog.sink;
    // Used only in the log line, comparing the event's user with this process's own user.
    boolean isDefaultUser = Intrinsics.areEqual(user, android.os.Process.myUserHandle());
    StringBuilder sb = new StringBuilder();
    sb.append("onPackageAdded: ");
    sb.append(packageName);
    sb.append(" user: ");
    sb.append(user);
    sb.append(" isDefaultUser: ");
    sb.append(isDefaultUser);
    logger.info(sb.toString());
    // Keys carry the host's serial number for the user, not the UserHandle itself, matching the
    // keys built by the other package callbacks.
    PackageUserKey pack = new PackageUserKey(packageName, ((UserHandleResolver) this.host).getSerialNumber(user));
    this.dispatchChange(Collections.singleton(pack), ChangeAction.UPSERT);
  }

  @Override
  public final void onPackageChanged(String packageName, UserHandle user) {
    ShortcutLog.sink.info("onPackageChanged: " + packageName);
    PackageUserKey pack = new PackageUserKey(packageName, ((UserHandleResolver) this.host).getSerialNumber(user));
    this.dispatchChange(Collections.singleton(pack), ChangeAction.UPSERT);
  }

  @Override
  public final void onPackageRemoved(String packageName, UserHandle user) {
    ShortcutLog.sink.info("onPackageRemoved: " + packageName);
    PackageUserKey pack = new PackageUserKey(packageName, ((UserHandleResolver) this.host).getSerialNumber(user));
    // REMOVE_HIDE is not UPSERT, so dispatchChange first calls delay() on the delay policy.
    this.dispatchChange(Collections.singleton(pack), ChangeAction.REMOVE_HIDE);
  }

  @Override
  public final void onPackagesAvailable(String[] packages, UserHandle user, boolean replacing) {
    ShortcutLog.sink.info("onPackagesAvailable: " + Arrays.toString(packages));
    if (!this.initialized) {
      this.initialized = true;
      // The coroutine is launched on database with ApplyChangesCoroutine; the listed packages are
      // not passed to it.
      CoroutineBuilders.launch(this.database, null, new ApplyChangesCoroutine(this, null), 3);
    } else {
      this.updatePackages(packages, user);
    }

  }

  @Override
  public final void onPackagesUnavailable(String[] packages, UserHandle user, boolean replacing) {
    // Only logged; no change is dispatched for unavailable packages.
    ShortcutLog.sink.info("onPackagesUnavailable: " + Arrays.toString(packages));
  }

  @Override
  public final void onPackagesSuspended(String[] packages, UserHandle user) {
    super.onPackagesSuspended(packages, user);
    ShortcutLog.sink.info("onPackagesSuspended: " + Arrays.toString(packages));
    // Suspension and unsuspension both dispatch UPSERT, so the same update path refreshes the
    // affected packages either way.
    this.updatePackages(packages, user);
  }

  @Override
  public final void onPackagesUnsuspended(String[] packages, UserHandle user) {
    super.onPackagesUnsuspended(packages, user);
    ShortcutLog.sink.info("onPackagesUnsuspended " + Arrays.toString(packages));
    this.updatePackages(packages, user);
  }

  @Override
  public final void onShortcutsChanged(String packageName, List shortcuts, UserHandle user) {
    super.onShortcutsChanged(packageName, shortcuts, user);
    // The shortcuts list the system passes is not read; only the package and user select what gets
    // refreshed.
    if (BuildFlags.shortcutsEnabled) {
      PackageUserKey pack = new PackageUserKey(packageName, ((UserHandleResolver) this.host).getSerialNumber(user));
      ShortcutListener dispatcher = this.shortcutListener;
      if (dispatcher != null) {
        Set packs = Collections.singleton(pack);
        ItemRepositoryImpl manager = (ItemRepositoryImpl) dispatcher;
        ShortcutLog.sink.infoFormat("onNougatShortcutsChanged: %s", packs);
        // The item repository refreshes the shortcuts of the changed package for that user
        manager.updateNougatShortcuts(Collections.singleton(new ProfileUserKey(pack.secret, pack.userId)));
      }
    }

  }

  public final void updatePackages(String[] packages, UserHandle user) {
    ChangeAction action = ChangeAction.UPSERT;
    // One serial number is looked up and shared by every key, since all packages belong to the
    // same user.
    long serialNumber = ((UserHandleResolver) this.host).getSerialNumber(user);
    Set keys;
    // One package gives an immutable singleton; otherwise keys keep array order in a
    // LinkedHashSet. An empty array still dispatches UPSERT, with an empty set.
    if (packages.length == 1) {
      if (packages.length == 0) {
        throw new NoSuchElementException("Array is empty.");
      }
      if (packages.length != 1) {
        throw new IllegalArgumentException("Array has more than one element.");
      }
      keys = Collections.singleton(new PackageUserKey(packages[0], serialNumber));
    } else {
      LinkedHashSet keySet = new LinkedHashSet();
      for (String packageName : packages) {
        keySet.add(new PackageUserKey(packageName, serialNumber));
      }
      keys = keySet;
    }

    this.dispatchChange(keys, action);
  }

  public final boolean hasShortcutAccess() {
    // With shortcuts disabled by the build flag, access is reported as granted without asking the
    // system.
    if (BuildFlags.shortcutsEnabled) {
      try {
        return ShortcutApi.hasAccess(this.launcherApps);
      } catch (SecurityException e) {
        // SecurityException and IllegalStateException are logged and end in false rather than
        // propagating.
        AnalyticsLogger.logException(e, "Failed to make shortcut manager call");
      } catch (IllegalStateException e) {
        AnalyticsLogger.logException(e, "Failed to make shortcut manager call");
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Pins or unpins the app shortcut {@code key} of {@code item}'s app: the app's pinned shortcut ids are
   * read from LauncherApps and handed back with the key added or taken out. A call that the system
   * refuses is a NougatShortcutOpException (reason 1).
   */
  public final void setShortcutPinned(ShortcutKey key, ActivityIconTarget item, boolean pinned) throws NougatShortcutOpException {
    String packageName = item.owner.packageName;
    LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
    query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
    query.setPackage(packageName);
    try {
      ArrayList<String> ids = new ArrayList<>();
      // Only the package's pinned shortcuts are read, so the list passed back keeps every other
      // pinned id pinned; pinShortcuts replaces the launcher's whole pinned set for that package.
      List<ShortcutInfo> shortcuts = this.launcherApps.getShortcuts(query, key.getUser());
      if (shortcuts != null) {
        for (ShortcutInfo shortcut : shortcuts) {
          ids.add(shortcut.getId());
        }
      }
      if (pinned) {
        // The containment check keeps an already pinned id from being added twice.
        if (!ids.contains(key.getId())) {
          ids.add(key.getId());
        }
      } else {
        // Removing an id that is not pinned leaves the list unchanged, and the unchanged list is
        // still written back.
        ids.remove(key.getId());
      }
      this.launcherApps.pinShortcuts(packageName, ids, key.getUser());
    } catch (SecurityException | IllegalStateException e) {
      // Both failure types map to reason 1, with the system exception kept as the cause.
      throw new NougatShortcutOpException(1, null, e);
    }
  }

  /** The package-user keys of {@code componentUsers} (see the static form), for callers that hold this callback. */
  public final Set toComponentSet(HashSet componentUsers) {
    return toComponentSet(this, componentUsers);
  }
}

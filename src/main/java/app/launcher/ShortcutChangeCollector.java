/*
 * Finds which package and user pairs have shortcut changes. It loads the shortcuts stored with
 * type 0, queries the current shortcuts for every profile user, and compares the two lists.
 * Entries match when their shortcut id, package name and user are all equal. A match with a
 * different timestamp counts as updated, a stored entry with no match counts as removed, and a
 * current entry that is never matched counts as added.
 */
package app.launcher;

import kotlin.Unit;
import android.database.Cursor;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutChangeCollector extends SuspendBlock implements TwoArgFunction {
    public final ShortcutRepository repository;

    public ShortcutChangeCollector(ShortcutRepository r1, ContinuationRef c) {
        super(2, c);
        this.repository = r1;
    }

    @Override
    public final Object runBody(Object suspendedResult) {
        // A failed resumed result is rethrown before any database work starts.
        Results.throwIfFailure(suspendedResult);
        Set packagesWithChangedNSCs = new LinkedHashSet<>();
        ArrayList updatedNSCs = new ArrayList<>();
        ShortcutRepository repository = this.repository;
        ShortcutDaoImpl shortcutDao = (ShortcutDaoImpl) repository.shortcutDao;
        // The query takes no bound arguments.
        SqlQuery query = SqlQuery.acquire(0,
                "\n        SELECT id, shortcut_id, time_stamp, package_name, user, flags FROM Shortcut\n        WHERE type = 0\n        ");
        AppDatabase database = shortcutDao.database;
        database.checkQueryAllowed();
        Cursor cursor = database.query(query, null);
        ArrayList storedShortcuts;
        try {
            int count = cursor.getCount();
            storedShortcuts = new ArrayList<>(count);
            while (cursor.moveToNext()) {
                // Column 0, the row id, is read but discarded, because StoredShortcut does not
                // keep it.
                cursor.getInt(0);
                String shortcutId = cursor.getString(1);
                long timeStamp = cursor.getLong(2);
                String packageName = cursor.getString(3);
                long user = cursor.getLong(4);
                int flags = cursor.getInt(5);
                storedShortcuts.add(new StoredShortcut(shortcutId, timeStamp, packageName, user, flags));
            }
        } finally {
            // The finally block closes the cursor and releases the query even when mapping a row
            // throws.
            cursor.close();
            query.release();
        }
        ArrayList nscs = new ArrayList<>(storedShortcuts);
        ShortcutCallback shortcutCallback = (ShortcutCallback) repository.appRepository;
        ArrayList profileUsers = ((UserHandleResolver) shortcutCallback.host).getProfileUsers();
        int queryFlags = shortcutCallback.queryFlags;
        ArrayList currentNSCs;
        // With a single profile user that user is queried once. Otherwise the results of every
        // user are joined into one list.
        if (profileUsers.size() == 1) {
            currentNSCs = ShortcutCallback.queryShortcuts(shortcutCallback, queryFlags | 4, null,
                    (UserHandle) ListUtils.getOnlyElement(profileUsers), null, 24);
        } else {
            currentNSCs = new ArrayList<>();
            Iterator it2 = profileUsers.iterator();
            while (it2.hasNext()) {
                ListUtils.addAll(ShortcutCallback.queryShortcuts(shortcutCallback, queryFlags | 4, null,
                        (UserHandle) it2.next(), null, 24), currentNSCs);
            }
        }
        ArrayList mutableList = new ArrayList<>(currentNSCs);
        for (LaunchableItem nsc : (ArrayList<LaunchableItem>) nscs) {
            // This is a linear search. i2 ends as the index of the first current entry with the
            // same id, package and user, or as -1 when there is none.
            Iterator it3 = mutableList.iterator();
            int i2 = 0;
            while (true) {
                if (!it3.hasNext()) {
                    i2 = -1;
                    break;
                }
                LaunchableItem nsc2 = (LaunchableItem) it3.next();
                if (!Intrinsics.areEqual(nsc.getShortcutId(), nsc2.getShortcutId())
                        || !Intrinsics.areEqual(nsc.getPackageName(), nsc2.getPackageName())
                        || nsc.getUser() != nsc2.getUser()) {
                    i2++;
                    continue;
                }
                // Only a timestamp difference counts as an update, and the current entry is
                // recorded rather than the stored one.
                if (nsc.getTimeStamp() != nsc2.getTimeStamp()) {
                    Logs.TREE.debug("updated: %s", nsc2);
                    updatedNSCs.add(nsc2);
                }
                break;
            }
            // Removing the match means a duplicate current entry can only satisfy one stored
            // entry, and whatever is left over counts as added. For example, stored {a@p1/t1,
            // b@p2/t1} against current {a@p1/t2, c@p3/t1} gives a updated, b removed and c added.
            if (i2 >= 0) {
                // drop the matched entry so only newly added shortcuts remain
                mutableList.remove(i2);
            } else {
                Logs.TREE.debug("removed: %s", nsc);
                updatedNSCs.add(nsc);
            }
        }
        if (!mutableList.isEmpty()) {
            Logs.TREE.debug("added: %s", mutableList);
            updatedNSCs.addAll(mutableList);
        }
        // The LinkedHashSet keeps one key per package and user pair, in the order updates and
        // removals come in (the order of the stored list), then additions.
        for (LaunchableItem nsc3 : (ArrayList<LaunchableItem>) updatedNSCs) {
            String packageName = nsc3.getPackageName();
            long user = nsc3.getUser();
            packagesWithChangedNSCs.add(new PackageUserKey(packageName, user));
        }
        Logs.TREE.debug("packagesWithChangedNSCs: %s", packagesWithChangedNSCs);
        return packagesWithChangedNSCs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShortcutChangeCollector) create((ContentProvider) obj, (ContinuationRef) obj2))
                .runBody(Unit.INSTANCE);
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef c) {
        return new ShortcutChangeCollector(this.repository, c);
    }
}

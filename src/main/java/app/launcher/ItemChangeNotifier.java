/*
 * Coroutine body that reports a task's added, updated and removed items to the listeners held by
 * the database holder. It logs the change and does nothing more when all three sets are empty.
 * Otherwise the holder's iconCache, checked with the change set's hash code, decides between
 * notifying listeners and logging a rate-limit error. invoke builds a fresh copy through create
 * and runs it to completion synchronously.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ItemChangeNotifier extends SuspendLambda2 implements SuspendFunction22 {
    public final DatabaseSyncer Service;
    public final ChangeSet changes;
    public final int taskId;

    public ItemChangeNotifier(DatabaseSyncer databaseSyncer, ChangeSet changeSet, int taskId, Continuation2 continuation) {
        super(2, continuation);
        this.Service = databaseSyncer;
        this.changes = changeSet;
        this.taskId = taskId;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DatabaseSyncer databaseSyncer = this.Service;
        databaseSyncer.getClass();
        LogProvider.logger.log("Item info changed for task " + this.taskId + ". Added: " + String.valueOf(this.changes.added) + " Updated: " + String.valueOf(this.changes.updated) + " Removed: " + this.changes.removed);
        ChangeSet changeSet = this.changes;
        Set set = changeSet.added;
        Set set2 = changeSet.updated;
        Set set3 = changeSet.removed;
        // An all-empty change set produces only the log line above.
        if (!set.isEmpty() || !set2.isEmpty() || !set3.isEmpty()) {
            DatabaseHolder launcherModel = databaseSyncer.dbHolder;
            // A hash code already present in iconCache sends control to the else branch, which
            // records an error instead of notifying.
            if (!launcherModel.iconCache.contains(changeSet.hashCode())) {
                launcherModel.invalidateSortedCache();
                ArrayList arrayList = launcherModel.pendingItems;
                Iterator it = arrayList.iterator();
                // Finds the first AppWidgetsHolder in pendingItems; obj ends as null if there is
                // none.
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = it.next();
                        if (obj instanceof AppWidgetsHolder) {
                            break;
                        }
                    }
                }
                PackageChangeListener packageChangeListener = (PackageChangeListener) obj;
                if (packageChangeListener != null) {
                    // The widget holder is notified before every other listener.
                    packageChangeListener.onSetsChanged(set, set2, set3);
                }
                if (!arrayList.isEmpty()) {
                    // Walks the list from the last index down to zero and skips every
                    // AppWidgetsHolder entry; for [A, W, B] with W the holder, the order becomes
                    // W, then B, then A.
                    int size = arrayList.size() - 1;
                    if (size >= 0) {
                        while (true) {
                            int i = size - 1;
                            PackageChangeListener packageChangeListener2 = (PackageChangeListener) arrayList.get(size);
                            if (!(packageChangeListener2 instanceof AppWidgetsHolder)) {
                                packageChangeListener2.onSetsChanged(set, set2, set3);
                            }
                            // i is the next index to visit; the loop ends once index 0 has been
                            // handled.
                            if (i < 0) {
                                break;
                            } else {
                                size = i;
                            }
                        }
                    }
                }
            } else {
                ErrorLogger.log(new IllegalStateException("onItemInfoChanged rate limiter kicked in for task " + this.taskId + ": (" + set.size() + "x add, " + set2.size() + "x update, " + set3.size() + "x remove)"));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemChangeNotifier itemChangeNotifier = (ItemChangeNotifier) create((ContentProvider) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly with Unit as its input, so it finishes without suspending.
        itemChangeNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ChangeSet changeSet = this.changes;
        // Copies the syncer, change set and task id, so each run uses a new instance bound to the
        // given continuation.
        return new ItemChangeNotifier(this.Service, changeSet, this.taskId, continuation2);
    }
}

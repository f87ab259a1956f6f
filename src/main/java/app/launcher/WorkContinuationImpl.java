/*
 * Holds a named group of work requests for a WorkManagerState along with their id strings, and
 * enqueues them by handing an EnqueueTask to the state's task executor. enqueue builds the
 * operation, schedules the task, and stores the operation as the future it returns. hasCycle tests
 * a set of visited ids against the set that newIdSet builds.
 */
package app.launcher;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class WorkContinuationImpl extends CalendarLauncher {
    static {
        WorkLogger.createTag("WorkContinuationImpl");
    }

    public final WorkManagerState workManagerImpl;

    public final String workName;
    public final WorkPolicy existingWorkPolicy;

    public final List workRequests;
    public final ArrayList allIds;
    public final ArrayList ids;

    public boolean enqueued = false;
    public EnqueueOperation future;

    public WorkContinuationImpl(WorkManagerState workManagerImpl,
                                String workName,
                                WorkPolicy existingWorkPolicy,
                                List list) {
        this(workManagerImpl, workName, existingWorkPolicy, list, 0);
    }

    public WorkContinuationImpl(WorkManagerState workManagerImpl,
                                String workName,
                                WorkPolicy existingWorkPolicy,
                                List list,
                                int i) {
        this.workManagerImpl = workManagerImpl;
        this.workName = workName;
        this.existingWorkPolicy = existingWorkPolicy;
        this.workRequests = list;
        this.allIds = new ArrayList(list.size());
        this.ids = new ArrayList();
        // Both lists receive every request id in list order, so they start out identical.
        for (int index = 0; index < list.size(); index++) {
            String id = ((WorkRequestBase) list.get(index)).id.toString();
            this.allIds.add(id);
            this.ids.add(id);
        }
    }

    /**
     * Adds this continuation's ids to the visited set and returns true at the first visited id
     * found in newIdSet, leaving the ids in place; otherwise it removes them again and returns
     * false.
     */
    public static boolean hasCycle(WorkContinuationImpl workContinuationImpl, HashSet hashSet) {
        hashSet.addAll(workContinuationImpl.allIds);
        HashSet newIdSet = newIdSet(workContinuationImpl);
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (newIdSet.contains((String) it.next())) {
                return true;
            }
        }
        hashSet.removeAll(workContinuationImpl.allIds);
        return false;
    }

    public static HashSet newIdSet(WorkContinuationImpl workContinuationImpl) {
        // Returns a new empty set; the getClass call only dereferences the argument.
        HashSet hashSet = new HashSet();
        workContinuationImpl.getClass();
        return hashSet;
    }

    public final WorkOperation enqueue() {
        if (!this.enqueued) {
            EnqueueOperation operation = new EnqueueOperation();
            EnqueueTask enqueueTask = new EnqueueTask(this, operation);
            this.workManagerImpl.taskExecutor.execute(enqueueTask);
            // The task gets the operation directly, so storing it here only affects what this call
            // and later calls return.
            this.future = operation;
        } else {
            WorkLogger logger = WorkLogger.get();
            TextUtils.join(", ", this.allIds);
            logger.getClass();
        }
        return this.future;
    }
}

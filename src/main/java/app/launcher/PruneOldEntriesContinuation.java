/*
 * Coroutine body that deletes stale rows from four stores of the app database, each with its own
 * statement and transaction, using cutoffs computed from the timestamp captured at construction.
 * It returns TRUE when all four deletes commit, and FALSE when an SQLException is thrown, which is
 * logged; other exceptions propagate. Because each store commits separately, a failure in a later
 * store leaves earlier deletions in place.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.database.SQLException;

import dralalio.launcher.savesystem.Database;

public final class PruneOldEntriesContinuation extends SuspendLambda2 implements SuspendFunction22 {
    public final AppStorage owner;
    /**
     * Reference time in milliseconds; create passes it on, so a restarted body computes the same
     * cutoffs.
     */
    public final long timestamp;

    public PruneOldEntriesContinuation(AppStorage appStorage, long timestamp, Continuation2 continuation) {
        super(2, continuation);
        this.owner = appStorage;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Boolean bool;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Database database = this.owner.database;
        long now = this.timestamp;
        try {
            // The primary store keeps 365 days, the others 456.5 days
            LockedPool primaryLocked = database.getPrimaryLocked();
            AppDatabase appDatabase = primaryLocked.transaction;
            appDatabase.begin();
            MenuWrapper menuWrapper = primaryLocked.pool;
            SqlStatement acquire = menuWrapper.acquire();
            // The cutoff is the statement's first parameter; with now = 40,000,000,000 it is
            // 8,464,000,000.
            acquire.bindLong(1, now - 31536000000L);
            try {
                appDatabase.beginTransaction();
                try {
                    // The update runs inside an inner transaction that commits before end is
                    // called; end sits in a finally block, so it runs even when the update throws.
                    acquire.executeUpdateDelete();
                    appDatabase.commit();
                } finally {
                    appDatabase.end();
                }
            } finally {
                // Releasing in an outer finally returns the statement to its pool whether or not
                // the transaction succeeded.
                menuWrapper.releaseIfCurrent(acquire);
            }
            // Shared by the remaining three stores; with now = 40,000,000,000 it is 558,400,000.
            long olderCutoff = now - 39441600000L;
            LockedStore secondaryLocked = database.getSecondaryLocked();
            AppDatabase appDatabase2 = secondaryLocked.transaction;
            appDatabase2.begin();
            MenuWrapper menuWrapper2 = secondaryLocked.pool;
            SqlStatement acquire2 = menuWrapper2.acquire();
            acquire2.bindLong(1, olderCutoff);
            try {
                appDatabase2.beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    appDatabase2.commit();
                } finally {
                    appDatabase2.end();
                }
            } finally {
                menuWrapper2.releaseIfCurrent(acquire2);
            }
            LockedPool2 tertiaryLocked = database.getTertiaryLocked();
            AppDatabase appDatabase3 = tertiaryLocked.transaction;
            appDatabase3.begin();
            MenuWrapper menuWrapper3 = tertiaryLocked.pool;
            SqlStatement acquire3 = menuWrapper3.acquire();
            acquire3.bindLong(1, olderCutoff);
            try {
                appDatabase3.beginTransaction();
                try {
                    acquire3.executeUpdateDelete();
                    appDatabase3.commit();
                } finally {
                    appDatabase3.end();
                }
            } finally {
                menuWrapper3.releaseIfCurrent(acquire3);
            }
            // The fourth store repeats the same acquire, bind, execute, commit and release
            // sequence with the shared cutoff.
            Writer2 quaternaryLocked = database.getQuaternaryLocked();
            AppDatabase appDatabase4 = quaternaryLocked.transaction;
            appDatabase4.begin();
            MenuWrapper menuWrapper4 = quaternaryLocked.pool;
            SqlStatement acquire4 = menuWrapper4.acquire();
            acquire4.bindLong(1, olderCutoff);
            try {
                appDatabase4.beginTransaction();
                try {
                    acquire4.executeUpdateDelete();
                    appDatabase4.commit();
                } finally {
                    appDatabase4.end();
                }
            } finally {
                menuWrapper4.releaseIfCurrent(acquire4);
            }
            bool = Boolean.TRUE;
        } catch (SQLException e) {
            // The error is logged rather than rethrown, and bool stays null to signal failure.
            ErrorLogger.log(e);
            bool = null;
        }
        // Null only arises from the catch, so it maps to FALSE; any completed run returns TRUE.
        if (bool != null) {
            return bool;
        }
        return Boolean.FALSE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PruneOldEntriesContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PruneOldEntriesContinuation(this.owner, this.timestamp, continuation);
    }
}

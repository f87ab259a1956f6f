/*
 * Prioritized action that passes two integers to its base class and, when run, invokes the stored
 * suspend function with the SQLite database.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CallbackItemAction extends PrioritizedAction {
    public final SuspendFunction1 callback;

    public CallbackItemAction(int i, int i2, SuspendFunction1 callback) {
        super(i, i2);
        this.callback = callback;
    }

    @Override
    public final void run(SupportSQLiteDatabase context) {
        this.callback.invoke(context);
    }
}

/*
 * Abstract action with a priority and an order value, whose subclasses run against a
 * SupportSQLiteDatabase.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class PrioritizedAction {
    public final int priority;
    public final int order;

    public PrioritizedAction(int priority, int order) {

        this.priority = priority;
        this.order = order;
    }

    public abstract void run(SupportSQLiteDatabase arg);
}

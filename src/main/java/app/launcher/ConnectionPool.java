/*
 * Serves one of two roles, chosen by the constructor. Built over an AppDatabase, it hands out SQL
 * statements, reusing one lazily created shared statement while an atomic flag marks it free.
 * Built over a Context, it caches menu-item wrappers. The initialized field holds a different type
 * in each role, so an instance must only call the methods of its own role.
 */
package app.launcher;

import android.content.Context;
import android.view.MenuItem;

import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ConnectionPool {
    public final Object context;
    // Holds an AtomicBoolean lock flag for statements, or the cache of wrapped menu items.
    public Object initialized;
    public ProviderWrapper lazyValue;

    public ConnectionPool(Context context2) {
        this.context = context2;
    }

    public ConnectionPool(AppDatabase appDatabase) {
        this.context = appDatabase;
        this.initialized = new AtomicBoolean(false);
        SwitchLambda provider = new SwitchLambda(1, this);
        this.lazyValue = new ProviderWrapper(provider);
    }

    public abstract String getSessionKey();

    public final SqlStatement acquire() {
        AppDatabase db = (AppDatabase) this.context;
        db.ensureOpen();
        SqlStatement session;
        // Only the caller that flips the flag from false to true gets the shared statement.
        // Callers that come while it is held get a separate statement from the database, looked up
        // by getSessionKey.
        if (((AtomicBoolean) this.initialized).compareAndSet(false, true)) {
            session = (SqlStatement) this.lazyValue.getValue();
        } else {
            String key = getSessionKey();
            session = db.getSession(key);
        }
        return session;
    }

    /** Hands back a statement {@link #acquire} gave. */
    public final void release(SqlStatement statement) {
        releaseIfCurrent(statement);
    }

    public final void releaseIfCurrent(SqlStatement statement) {
        // This is a reference comparison, so only the shared statement clears the flag and any
        // other statement is ignored.
        if (statement == ((SqlStatement) this.lazyValue.getValue())) {
            ((AtomicBoolean) this.initialized).set(false);
        }
    }

    public final MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem nativeItem = (SupportMenuItem) item;
            // The cache is created on first use and maps each native item to one wrapper, so
            // repeated calls for an item return the same object.
            if (((SimpleArrayMap) this.initialized) == null) {
                this.initialized = new SimpleArrayMap();
            }
            MenuItem wrapper = (MenuItem) ((SimpleArrayMap) this.initialized).getOrDefault(nativeItem, null);
            if (wrapper == null) {
                wrapper = new ActionItem2((Context) this.context, nativeItem);
                ((SimpleArrayMap) this.initialized).put(nativeItem, wrapper);
            }
            return wrapper;
        }
        return item;
    }
}

/*
 * Factory interface that creates an IntCounters store from a context, a name and options.
 */
package app.launcher;

import android.content.Context;

public interface StoreFactory {
    IntCounters createStore(Context context, String name, StoreOptions options);
}

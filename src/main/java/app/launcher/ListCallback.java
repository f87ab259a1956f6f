/*
 * Receives two notifications: a loaded list of items, and a batch that is ready.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public interface ListCallback {
    void onItemsLoaded(List list);

    void onBatchReady(ArrayList arrayList);
}

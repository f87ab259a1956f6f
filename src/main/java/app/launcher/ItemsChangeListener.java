/*
 * Receives app-list changes: the event, the app and tracking lists, additions, removals, and the
 * resortRequired and alphaChanged flags.
 */
package app.launcher;

import java.util.Collection;
import java.util.List;

public interface ItemsChangeListener extends PackageChangeListener {
    void onItemsChanged(ChangeEvent event, List appList, List trackingList, Collection additions, Collection removals, boolean resortRequired, boolean alphaChanged);
}

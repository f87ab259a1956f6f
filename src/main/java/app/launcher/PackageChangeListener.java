package app.launcher;

import java.util.Set;

/**
 * Told when the installed items change: the sets of items added, updated and removed in one
 * round of package changes.
 */
public interface PackageChangeListener {
    void onSetsChanged(Set added, Set updated, Set removed);
}

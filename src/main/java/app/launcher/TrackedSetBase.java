/*
 * Abstract fragment base holding an insertion-ordered set of tracked items.
 */
package app.launcher;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class TrackedSetBase extends Fragment {
    public final LinkedHashSet trackedItems = new LinkedHashSet();
}

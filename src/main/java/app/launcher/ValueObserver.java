package app.launcher;

import java.util.List;

/** Told when a Source's values change: the values before and after. */
public interface ValueObserver {
    void onChanged(List oldValues, List newValues);
}

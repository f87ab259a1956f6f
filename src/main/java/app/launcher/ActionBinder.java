package app.launcher;

import android.os.Bundle;
import android.view.View;

/**
 * What a launcher action item ({@link LauncherItemAction}) does when it is launched: the item hands
 * itself, the screen it is launched from, its view and bound state, and the launch options on.
 */
public interface ActionBinder {
    void bindTo(LauncherItemAction item, LaunchHost host, View view, LaunchTarget target, Bundle options);
}

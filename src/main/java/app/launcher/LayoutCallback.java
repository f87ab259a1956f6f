package app.launcher;

import androidx.window.extensions.layout.WindowLayoutInfo;

/** Told each time the device reports a new layout (folds, hinges) for the window it watches. */
public interface LayoutCallback {
    void onWindowLayoutChanged(WindowLayoutInfo info);
}

/*
 * Measurable that also exposes an android.graphics.Path through getPath.
 */
package app.launcher;

import android.graphics.Path;

public interface PathProvider extends Measurable {
    Path getPath();
}

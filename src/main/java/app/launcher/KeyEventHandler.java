/*
 * Single-method contract for handling a KeyEvent, reporting a boolean outcome.
 */
package app.launcher;

import android.view.KeyEvent;

public interface KeyEventHandler {
    boolean handleKeyEvent(KeyEvent keyEvent);
}

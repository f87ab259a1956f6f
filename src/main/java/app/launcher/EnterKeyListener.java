/*
 * Runs one callback when an editor action id is in the configured set or, if enabled, on an Enter
 * key-down. It returns true exactly when the callback ran, so the event counts as consumed.
 */
package app.launcher;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EnterKeyListener implements TextView.OnEditorActionListener {

    public final int[] actionIds;
    public final boolean requireEnterKey;
    public final CancellableJob callback;

    public EnterKeyListener(final int[] actionIds, final boolean requireEnterKey, final CancellableJob callback) {
        this.actionIds = actionIds;
        this.requireEnterKey = requireEnterKey;
        this.callback = callback;
    }

    @Override
    public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        boolean handled = false;

        // Since && binds tighter than ||, the key check applies only when requireEnterKey is set.
        // The event null check matters because editor actions can arrive without a KeyEvent.
        if (ArrayUtils2.contains(this.actionIds, actionId) || this.requireEnterKey && event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            handled = true;
            this.callback.invoke();
        }

        return handled;
    }
}

/*
 * Runnable that performs one of two deferred view actions, chosen by which constructor built it:
 * turning on nested scrolling for a view, or asking the input method manager to show the soft
 * keyboard for an EditText.
 */
package app.launcher;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class DelayedViewAction implements Runnable {
    public final int kind;
    public final View target;

    public DelayedViewAction(EditText view) {
        this.kind = 1;
        this.target = view;
    }

    public DelayedViewAction(View target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        View view = this.target;
        switch (i) {
            case 0:
                view.setNestedScrollingEnabled(true);
                return;
            // Any kind other than 0 lands here; the flag 1 passed to showSoftInput is
            // InputMethodManager.SHOW_IMPLICIT.
            default:
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 1);
                return;
        }
    }
}

package app.launcher;

import android.window.OnBackInvokedCallback;

/** Platform back callback that runs the action it was made for, chosen by kind. */
public final class BackCallbackAdapter implements OnBackInvokedCallback {

    public final Object action;

    public final int kind;

    public BackCallbackAdapter(Object action, int i) {
        this.action = action;
        this.kind = i;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                ((Runnable) this.action).run();
                return;
            default:
                throw new IllegalStateException("No back callback of kind " + this.kind);
        }
    }
}

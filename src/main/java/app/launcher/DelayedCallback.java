/*
 * Defers one call on a CallbackTarget with the stored string so it can be posted as a Runnable.
 * The action code chooses cancel, start or finish.
 */
package app.launcher;

public final class DelayedCallback implements Runnable {
    public final int action;
    public final CallbackTarget target;
    public final String argument;

    public DelayedCallback(CallbackTarget callbackTarget, String str, int i) {
        this.action = i;
        this.target = callbackTarget;
        this.argument = str;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                target.cancel(argument);
                return;
            }
            case 1: {
                target.start(argument);
                return;
            }
            // Any action other than 0 or 1, negatives included, calls finish.
            default: {
                target.finish(argument);
                return;
            }
        }
    }
}

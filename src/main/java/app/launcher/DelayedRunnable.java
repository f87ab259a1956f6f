package app.launcher;

/**
 * Runnables posted for later, by kind. Kind 14: the first-start screen (target, a FirstStartDialog) once its
 * terms were accepted: its button fades out, its progress shows, and it closes (FadeOutProgressCoroutine).
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14:
                FirstStartDialog dialog = (FirstStartDialog) this.target;
                ContextBuilders.launch(dialog.scope, null, new FadeOutProgressCoroutine(dialog, null), 3);
                return;
            default:
                throw new IllegalArgumentException("No delayed runnable of kind " + this.kind);
        }
    }
}

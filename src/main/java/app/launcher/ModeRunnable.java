package app.launcher;

public final class ModeRunnable implements Runnable {
    public final int mode;
    public final TaskTarget target;

    public ModeRunnable(TaskTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = mode;
        TaskTarget taskTarget = target;
        // Mode 0 starts the target's task; any other mode finishes it.
        switch (i) {
            case 0:
                taskTarget.startTask();
                return;
            default:
                taskTarget.finishTask();
                return;
        }
    }
}

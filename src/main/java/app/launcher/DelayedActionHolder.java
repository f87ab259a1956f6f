package app.launcher;

public final class DelayedActionHolder implements ActionHolder {
    public final Scheduler scheduler;
    public final DelayedWorker worker;

    public DelayedActionHolder(long delay, WorkAction action, DelayScheduler delayScheduler, CoroutineDispatcher dispatcher) {
        this.scheduler = delayScheduler;
        this.worker = new DelayedWorker(delayScheduler, action, dispatcher, delay);
    }
}

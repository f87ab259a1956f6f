/*
 * Runnable that stores its arguments so host work can run later. run prepares the target, clears
 * the loading state with delayMillis, and schedules the target with timeoutMillis. It then flushes
 * the tracer and notifies the callback only if the store's access check passes.
 */
package app.launcher;

public final class DeferredLaunchTask implements Runnable {
    public final TaskHost host;
    public final Target target;
    public final long delayMillis;
    public final long timeoutMillis;
    public final boolean flag;
    public final Target callback;

    public DeferredLaunchTask(
            TaskHost host,
            Target target,
            long delayMillis,
            long timeoutMillis,
            boolean flag,
            Target callback) {
        this.host = host;
        this.target = target;
        this.delayMillis = delayMillis;
        this.timeoutMillis = timeoutMillis;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TaskHost taskHost = host;
        Target t = target;
        taskHost.prepare(t);
        taskHost.setLoading(false, this.delayMillis);
        TaskHost.schedule(host, target, timeoutMillis, true, this.flag);
        Tracer.flush();
        // If checkAccess returns false, the task ends after scheduling and the callback is never
        // notified.
        if (((RecordStore) taskHost.store)
                .AppContext2.checkAccess(
                        null, CoroutineContextHolder.PERMISSION_CHECK)) {
            TaskHost.notifyReady(taskHost, t, this.callback);
        }
    }
}

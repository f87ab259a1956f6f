/*
 * Task that, when run, asks the host's requester for a location and hands it a DelayedTask
 * wrapping this task.
 */
package app.launcher;

public final class PostTask extends TaskBase {
    public final EnterLocationAction host;

    public PostTask(final EnterLocationAction host) {
        this.host = host;
    }

    @Override
    public final void run() {
        DelayedTask delayedTask = new DelayedTask(1, this);
        ((LocationRequester) host.requester).requestLocation(delayedTask);
    }
}

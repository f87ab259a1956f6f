package app.launcher;

public final class PostTask extends TaskBase {
    public final AnimationCallback host;

    public PostTask(final AnimationCallback host) {
        this.host = host;
    }

    @Override
    public final void run() {
        DelayedTask delayedTask = new DelayedTask(1, this);
        ((LocationRequester) host.requester).requestLocation(delayedTask);
    }
}

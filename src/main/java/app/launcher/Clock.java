package app.launcher;

/**
 * The launcher model's change clock (bound in BindingsModule, handed to ActivityUpdateTask and TaskRunner):
 * update() stamps the moment the model last changed its apps (icons of pinned shortcuts reset).
 */
public final class Clock {
    public volatile long lastUpdate;

    public final void update() {
        lastUpdate = System.currentTimeMillis();
    }
}

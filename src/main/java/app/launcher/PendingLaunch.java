package app.launcher;

/** A launch prepared now and started later, when {@link #launch()} is called. */
public abstract class PendingLaunch {

    /** Starts what this launch was prepared for. */
    public abstract void launch();
}

package app.launcher;

/** The callbacks registered with a launch host, which it notifies of its launch events. */
public interface CallbackList {
}

package app.launcher;

/** An observer registered under a key of the context it runs in. */
public interface Subscriber {
    ContextElement getKey();

    /** The subscriber that stands behind this one, or null where there is none. */
    Subscriber asSubscriber();
}

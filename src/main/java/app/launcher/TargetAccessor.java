package app.launcher;

/** Reads and replaces the icon request that something is currently bound to. */
public interface TargetAccessor {
    void setTarget(IconRequest iconRequest);

    IconRequest getTarget();
}

package app.launcher;

/** The launcher's event channel, as the bindings hand it to the look settings. Its users keep it and hand it on. */
public interface EventBus {
}

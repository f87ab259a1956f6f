package app.launcher;

/** A listener that the app registers for measurement events; each event arrives in logEvent. */
public interface OnEventListener extends EventHandler {
}

package app.launcher;

/** What a finished {@link SuspendAction} gives back: the action ran. */
public final class ActionResult {
}

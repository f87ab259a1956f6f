package app.launcher;

/**
 * What happened to a set of installed packages, as ShortcutCallback.dispatchChange hands it on: UPSERT
 * (added or changed: their items are refreshed), or one of the three ways they leave the launcher (hidden,
 * disabled, deleted), each run by its own update task.
 */
public enum ChangeAction {
    UPSERT,
    REMOVE_HIDE,
    REMOVE_DISABLE,
    REMOVE_DELETE
}

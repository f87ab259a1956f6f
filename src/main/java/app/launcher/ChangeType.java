package app.launcher;

/** Whether an item is being added to or removed from the list it is shown in. */
public enum ChangeType {
    ADD,
    REMOVE
}

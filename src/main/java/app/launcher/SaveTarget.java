package app.launcher;

/**
 * What a choice saves itself through before it is stored (saveClockStyleCoroutine): the sheet the choice was made
 * in, which closes through the launcher's dialog manager.
 */
public interface SaveTarget {
    /** Closes the sheet through [dialogManager] (the settings host's DialogHost). */
    void save(DialogHost dialogManager);
}

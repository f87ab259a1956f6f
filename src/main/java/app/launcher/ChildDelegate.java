package app.launcher;

/**
 * What a click on one of a list sheet's rows does to its page of choices (a presenter's
 * {@code createChildDelegate()}): picks an option, checks or unchecks a toggle, runs a button.
 */
public interface ChildDelegate {
    /** Applies a click on {@code row} to {@code page}; true when the choice is made and the sheet may close. */
    boolean onRowClicked(SettingsPage page, SettingsPage.Row row);
}

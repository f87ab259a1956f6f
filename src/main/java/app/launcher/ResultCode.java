package app.launcher;

/**
 * How a simple sheet dialog ended, handed to its onDialogClosed callback: NEUTRAL until a button
 * says otherwise; NOT_READY when the user turned it down with the negative button.
 */
public enum ResultCode {
    NEUTRAL,
    NOT_READY
}

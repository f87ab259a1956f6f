package app.launcher;

/** Whether the user is using the device: the screen is on and unlocked (interactive) or not. */
public enum InteractionState {
    INTERACTIVE,
    NON_INTERACTIVE
}

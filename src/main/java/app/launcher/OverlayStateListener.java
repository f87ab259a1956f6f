package app.launcher;

/**
 * Hears how the overlay it is registered with (an owner's registry, such as a screen's) changes: shown,
 * hidden, reset, and each new state the owner hands on (insets and the pressed offset, as a GestureEvent).
 */
public interface OverlayStateListener {
    void onOverlayShown();

    void onOverlayHidden();

    void onOverlayReset();

    void onOverlayStateChanged(PricingConstants state);

    /** Called when the listener's owner attaches it (a list screen coming in); nothing to do by default. */
    default void onAttach() {
    }
}

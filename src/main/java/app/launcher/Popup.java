package app.launcher;

/**
 * A popup that can be shown and dismissed.
 */
public interface Popup {
    void show();

    void dismiss();

    boolean isShowing();

    PopupView getAnchor();
}

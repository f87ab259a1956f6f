/*
 * Callback type with one no-argument method, onAction, that returns nothing.
 */
package app.launcher;

public interface ActionCallback {
    void onAction();
}

/*
 * Callback that receives a single boolean value.
 */
package app.launcher;

public interface BooleanCallback {
    void onChanged(boolean loggingEnabled);
}

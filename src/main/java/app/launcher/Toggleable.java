/*
 * Exposes a checked flag together with a fuller ToggleState.
 */
package app.launcher;

public interface Toggleable {
  boolean isChecked();

  ToggleState getState();
}

/*
 * Declares a single no-argument callback method, onDismissed.
 */
package app.launcher;

public interface DismissCallback {
	public void onDismissed();
}

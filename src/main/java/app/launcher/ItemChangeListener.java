/*
 * Callback for a changed item and whether it is in screen.
 */
package app.launcher;

public interface ItemChangeListener {

	void onItemChanged(final ActionTarget2 item, boolean inScreen);

}

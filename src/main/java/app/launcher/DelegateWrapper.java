/*
 * Holds one OverlayConfig reference, fixed at construction.
 */
package app.launcher;

public final class DelegateWrapper {
	public final OverlayConfig delegate;

	public DelegateWrapper(OverlayConfig delegate) {
		this.delegate = delegate;
	}

}

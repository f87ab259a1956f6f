/*
 * Passes the given radius and a fixed 0.25f to ClipShape, and reports itself as always animating
 * and never opaque.
 */
package app.launcher;

public final class AnimatedClipShape extends ClipShape implements DrawableStateProvider {

	public static final DefaultIconProvider Companion = new DefaultIconProvider();
	public final boolean animating;

	public AnimatedClipShape(int clipRadius) {
		super(clipRadius, 0.25f);
		animating = true;
	}

	@Override
	public final boolean isAnimating() {
		return animating;
	}

	@Override
	public final boolean isOpaque() {
		return false;
	}
}

package app.launcher;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import dralalio.launcher.ui.RoundedImageView;

/**
 * Custom outline provider to draw the rounded image view.
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
	/**
	 * Create a new outline provider.
	 * 
	 * @param view parent view
	 */
	public RoundedOutlineProvider(
		final RoundedImageView view
	) {
		super();
		this.view = view;
	}

	@Override
	public final void getOutline(
		final View view, final Outline outline
	) {
		final RoundedImageView iv = this.view;

		/*
		 * The path of the view may be rejected by `setConvexPath`, which then
		 * throws an `IllegalArgumentException`; in that case a round rectangle
		 * or an empty outline is used instead.
		 */
		try {
			outline.setConvexPath(iv.outlinePath);
		} catch (final IllegalArgumentException ex) {
			// Use a round rectangle only when the view allows it.
			final boolean isViewValid = RoundedImageView.shouldClipToRoundRect(iv);
			if (isViewValid) {
				// Fallback to a simple round rectangle for the outline.
				final float radius = iv.cornerRadius;

				final int left = iv.contentLeft;
				final int top = iv.getPaddingTop();
				final int right = left + iv.contentWidth;
				final int bottom = top + iv.contentHeight;

				outline.setRoundRect(
					left, top, right, bottom, radius
				);
			} else {
				outline.setEmpty();
			}
		}
	}

	/** Parent view for which to provide the outline. */
	public final RoundedImageView view;
}

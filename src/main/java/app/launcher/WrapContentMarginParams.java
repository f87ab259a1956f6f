/*
 * Margin layout params whose width and height are both WRAP_CONTENT.
 */
package app.launcher;

import android.view.ViewGroup;

public final class WrapContentMarginParams extends ViewGroup.MarginLayoutParams {
	public WrapContentMarginParams() {
	    super(WRAP_CONTENT, WRAP_CONTENT);
	}
}

/*
 * Passes touch events to the gesture detector only while the touched view is checked.
 */
package app.launcher;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckableTouchListener implements View.OnTouchListener {

	public final GestureDetector detector;

	public CheckableTouchListener(final GestureDetector detector) {this.detector = detector;}

	@Override public final boolean onTouch(final View v, final MotionEvent event) {
		// The view must implement Checkable, or the cast fails; returning false leaves unchecked
		// touches to the view.
		if (((Checkable) v).isChecked()) return detector.onTouchEvent(event);

		return false;
	}
}

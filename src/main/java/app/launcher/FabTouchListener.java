package app.launcher;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The home screen's floating button's swipe: an upward fling on the button goes to the current screen's
 * {@link SectionProvider#onScroll} with the fling's vertical speed (the home screen's swipe action,
 * HomeViewState.onFabSwipe); a tap stays the button's click ({@link ReportController#bindButton}).
 */
public final class FabTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public final ReportController controller;
    public final FloatingActionButton button;
    public final GestureDetector detector;

    public FabTouchListener(Context context, ReportController controller, FloatingActionButton button) {
        this.controller = controller;
        this.button = button;
        this.detector = new GestureDetector(context, this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.detector.onTouchEvent(event)) {
            // the fling ends the touch: the button is not clicked by it
            view.setPressed(false);
            view.cancelLongPress();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        SectionProvider section = this.controller.section;
        if (section == null || velocityY >= 0.0f || Math.abs(velocityY) < Math.abs(velocityX)) {
            return false;
        }
        return section.onScroll(this.button, velocityY);
    }
}

package app.launcher;

import android.animation.ValueAnimator;

/**
 * The scrollbar's animator listeners: case 0 fades the scrollbar and its handle in and out, case 1 moves the
 * pressed track out by its pressed offset and draws the handle toward the finger as the press animates.
 */
public final class VisibilityUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScrollbarPresenter presenter;
    public final ValueAnimator animator;
    public final int caseId;

    public VisibilityUpdateListener(ScrollbarPresenter presenter, ValueAnimator animator, int caseId) {
        this.presenter = presenter;
        this.animator = animator;
        this.caseId = caseId;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) this.animator.getAnimatedValue();
        ScrollbarPresenter presenter = this.presenter;
        switch (this.caseId) {
            case 0:
                presenter.scrollbarView.setAlpha(value);
                presenter.handleView.setAlpha(value);
                presenter.scrollbarView.invalidate();
                break;
            default:
                presenter.smoothFactor = value;
                presenter.handleOffsetX = presenter.pressedOffset * value;
                presenter.animateHandle(false);
                presenter.updateHandlePosition();
                presenter.scrollbarView.invalidate();
                break;
        }
    }
}

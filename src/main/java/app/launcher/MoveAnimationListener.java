package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Animator listener that tracks the translation animation of a single
 * view holder and reports it to the owning adapter once it has ended.
 */
public final class MoveAnimationListener extends AnimatorListenerAdapter {
	/**
	 * Create a new animation listener.
	 * 
	 * @param adapter the adapter for which to listen to animations
	 * @param holder the view holder for which to listen to animations
	 * @param oldSwipeValue horizontal offset being animated, in pixels
	 * @param internalView view whose translation is animated
	 * @param newSwipeValue vertical offset being animated, in pixels
	 * @param animator animator used to create the animation
	 */
	public MoveAnimationListener(
		final SwipeAdapter adapter,
		final RecyclerView.ViewHolder holder,
		final int oldSwipeValue,
		final View internalView,
		final int newSwipeValue,
		final ViewPropertyAnimator animator
	) {
		super();
		this.adapter = adapter;
		this.holder = holder;
		this.oldSwipeValue = oldSwipeValue;
		this.internalView = internalView;
		this.newSwipeValue = newSwipeValue;
		this.animator = animator;
	}

	/**
	 * The animation for the specific view holder has been cancelled, so the
	 * translation of the view is reset.
	 * 
	 * @param animation animation that was cancelled
	 */
	@Override
	public final void onAnimationCancel(final Animator animation) {
		final View internalView = this.internalView;
		final int oldSwipeValue = this.oldSwipeValue;

		final boolean isHorizontal = oldSwipeValue != 0;
		if (isHorizontal) {
			internalView.setTranslationX(0);
		}

		final boolean isVertical = newSwipeValue != 0;
		if (isVertical) {
			internalView.setTranslationY(0);
		}
	}

	/**
	 * The animation for the specific view holder has ended: the listener is
	 * detached and the view holder is reported as finished to the adapter.
	 * 
	 * @param animation animation that has ended
	 */
	@Override
	public final void onAnimationEnd(final Animator animation) {
		animator.setListener(null);

		final SwipeAdapter adapter = this.adapter;

		final RecyclerView.ViewHolder holder = this.holder;

		adapter.dispatchMoveFinished(holder);
		adapter.activeAnimations.remove(holder);
		adapter.dispatchFinishedWhenDone();
	}

	/**
	 * The animation for a specific view holder has started; nothing has to be
	 * done at this point.
	 * 
	 * @param animation animation that has started on this view holder
	 */
	@Override
	public final void onAnimationStart(final Animator animation) {
	}

	/** Adapter that generated the current listener. */
	public final SwipeAdapter adapter;

	/** Animator this listener is attached to. */
	public final ViewPropertyAnimator animator;

	/** Vertical offset being animated. */
	public final int newSwipeValue;

	/** Horizontal offset being animated. */
	public final int oldSwipeValue;

	/** View holder currently being tracked by this listener. */
	public final RecyclerView.ViewHolder holder;

	/** View whose translation is animated. */
	public final View internalView;
}

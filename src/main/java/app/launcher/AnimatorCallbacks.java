/*
 * Routes animator start, end and cancel events to one of several targets, picked by the kind code
 * given at construction. Each case casts target to the type that the kind implies, so a kind
 * paired with the wrong target fails with ClassCastException on the first event. The kinds clear a
 * stored animator reference, toggle an animating flag, notify a copied listener list, or start the
 * next animation. Any kind with no case for an event falls back to AnimatorListenerAdapter, whose
 * methods do nothing.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.util.ArrayList;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    /**
     * Selects the case in each callback; it is fixed at construction, so one instance always
     * serves the same target type.
     */
    public final int kind;
    /**
     * The object each case acts on; its runtime type must match what the kind's cases cast it to.
     */
    public final Object target;

    public AnimatorCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 2: {
                AnimationListenerHolder helper = (AnimationListenerHolder) target;
                // Copying the list first lets a listener add or remove listeners during onStart
                // without disturbing this loop.
                ArrayList<ListenerEvent> listeners = new ArrayList(helper.listeners);
                int count = listeners.size();
                for (int i = 0; i < count; i++) {
                    ListenerEvent listener = listeners.get(i);
                    listener.onStart(helper);
                }
                break;
            }
            case 3: {
                ScrollbarPresenter presenter = (ScrollbarPresenter) target;
                // Set here and cleared in onAnimationEnd, so the flag is true only between the two
                // events.
                presenter.animating = true;
                break;
            }
            case 5: {
                Failures.fail(target);
                throw null;
            }
            case 6: {
                Failures.fail(target);
                throw null;
            }
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0: {
                ActionBarOverlayLayout actionBar = (ActionBarOverlayLayout) target;
                // Clears the stored animator and the fling flag on the action bar layout;
                // onAnimationCancel repeats these two writes so a cancelled run leaves the same
                // state as a finished one.
                LibraryFields.set(actionBar, "mCurrentActionBarTopAnimator", null);
                LibraryFields.set(actionBar, "mAnimatingForFling", false);
                break;
            }
            case 1: {
                ActionHolder helper = (ActionHolder) target;
                helper.onAnimationFinished();
                // The listener detaches itself after reporting, so onAnimationFinished runs once
                // per attachment even if the animator is started again.
                animation.removeListener(this);
                break;
            }
            case 2: {
                AnimationListenerHolder helper = (AnimationListenerHolder) target;
                // Iterates a copy for the same reason as in onAnimationStart.
                ArrayList<ListenerEvent> listeners = new ArrayList(helper.listeners);
                int count = listeners.size();
                for (int i = 0; i < count; i++) {
                    ListenerEvent listener = listeners.get(i);
                    listener.onEnd(helper);
                }
                break;
            }
            case 3: {
                ScrollbarPresenter presenter = (ScrollbarPresenter) target;
                presenter.animating = false;
                // Redraws the scrollbar once the animation stops.
                presenter.scrollbarView.invalidate();
                break;
            }
            case 4: {
                HideBottomViewOnScrollBehavior helper = (HideBottomViewOnScrollBehavior) target;
                LibraryFields.set(helper, "currentAnimator", null);
                break;
            }
            case 6: {
                Failures.fail(target);
                throw null;
            }
            case 7: {
                ProgressHolder helper = (ProgressHolder) target;
                // Clears the reference only if it still points at the animator that ended; if a
                // newer animator has already replaced it, the newer one is kept.
                if ((ValueAnimator) helper.animator == animation) {
                    helper.animator = null;
                }
                break;
            }
            case 8: {
                super.onAnimationEnd(animation);

                ExpandableHolder helper = (ExpandableHolder) target;
                // Adds every held item to the collector obtained for this holder once the expand
                // animation ends.
                MenuItemCollector collector = ItemCollectors.forHolder(helper);
                for (MenuItemHolder item : (ArrayList<MenuItemHolder>) helper.items) {
                    collector.add(item);
                }
                break;
            }
            case 9: {
                AnimatorHolder helper = (AnimatorHolder) target;
                // prepare runs before start, so the held animator starts again from the prepared
                // state each time this one ends.
                helper.prepare();
                helper.animator.start();
                break;
            }
            case 10: {
                ExpandableTransformationBehavior helper = (ExpandableTransformationBehavior) target;
                // Clears the behavior's current-animation reference once the animation finishes.
                LibraryFields.set(helper, "currentAnimation", null);
                break;
            }
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 0: {
                ActionBarOverlayLayout actionBar = (ActionBarOverlayLayout) target;
                LibraryFields.set(actionBar, "mCurrentActionBarTopAnimator", null);
                LibraryFields.set(actionBar, "mAnimatingForFling", false);
                break;
            }
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }
}

/*
 * Listens to an animator in one of two modes fixed at construction. In mode 0 it keeps the
 * holder's animators collection in step with running animations, adding each one on start and
 * removing it from both that collection and the EntryMap on end. In the other mode it restores the
 * view's background-based outline and cancels the worker when the animation ends or is cancelled.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public final class OutlineAnimatorListener extends AnimatorListenerAdapter {

    public final Object target;
    public final Object holder;
    /**
     * 0 selects the registry bookkeeping, and the ImageView constructor sets 1; any non-zero value
     * takes the default branches.
     */
    public final int kind;

    public OutlineAnimatorListener(Object holder, EntryMap map) {
        this.kind = 0;
        this.holder = holder;
        this.target = map;
    }

    public OutlineAnimatorListener(ImageView target, AppTaskWorker holder) {
        this.kind = 1;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                ((EntryMap) target).remove(animation);
                ((AnimatorRegistry) holder).animators.remove(animation);
                break;
            default:
                ((View) target).setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                ((TaskWorker) holder).cancel();
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 0:
                // Cancel leaves the registry alone, because Android still calls onAnimationEnd
                // after a cancel, and that call does the removal.
                super.onAnimationCancel(animation);
                break;
            default:
                ((View) target).setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                ((TaskWorker) holder).cancel();
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                ((AnimatorRegistry) holder).animators.add(animation);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}

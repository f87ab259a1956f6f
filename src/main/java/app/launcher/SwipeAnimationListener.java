/*
 * Finishes a change animation for one side of a holder pair: mode 0 handles the old holder and any
 * other mode the new one. When the animation ends, the view is reset to full opacity and no
 * offset, the adapter is told the change finished, the holder leaves pendingChanges, and the
 * adapter checks whether all animations are done.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class SwipeAnimationListener extends AnimatorListenerAdapter {
  public final int mode;
  public final SwipeAdapter adapter;
  public final ViewHolderPair holder;
  public final ViewPropertyAnimator animator;
  public final View itemView;

  public SwipeAnimationListener(SwipeAdapter adapter, ViewHolderPair viewHolderPair, ViewPropertyAnimator viewPropertyAnimator, View newView, int mode) {
    this.mode = mode;
    this.adapter = adapter;
    this.holder = viewHolderPair;
    this.animator = viewPropertyAnimator;
    this.itemView = newView;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    int mode = this.mode;
    SwipeAdapter adapter = this.adapter;
    ViewHolderPair holder = this.holder;
    View itemView = this.itemView;
    ViewPropertyAnimator animate = this.animator;
    switch (mode) {
      case 0:
        // Clearing the listener first keeps this callback from firing for later animations run
        // through the same animator.
        animate.setListener(null);
        itemView.setAlpha(1.0f);
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
        // The boolean tells dispatchChangeFinished which holder this is: true for the old one
        // here, false for the new one below.
        adapter.dispatchChangeFinished(holder.oldHolder, true);
        adapter.pendingChanges.remove(holder.oldHolder);
        // Runs after the removal, so the holder is no longer pending when the check happens.
        adapter.dispatchFinishedWhenDone();
        return;
      default:
        animate.setListener(null);
        itemView.setAlpha(1.0f);
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
        adapter.dispatchChangeFinished(holder.newHolder, false);
        adapter.pendingChanges.remove(holder.newHolder);
        adapter.dispatchFinishedWhenDone();
        return;
    }
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    int i = this.mode;
    SwipeAdapter adapter = this.adapter;
    ViewHolderPair holder = this.holder;
    switch (i) {
      case 0:
        androidx.recyclerview.widget.RecyclerView.ViewHolder oldHolder = holder.oldHolder;
        adapter.getClass();
        return;
      default:
        androidx.recyclerview.widget.RecyclerView.ViewHolder newHolder = holder.newHolder;
        adapter.getClass();
        return;
    }
  }
}

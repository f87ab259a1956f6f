/*
 * Pre-draw listener whose work depends on type. Type 0 tells a CoordinatorLayout that its child
 * views changed. Any other type compares an AnimationOwner's view rotation with its cached
 * rotation and refreshes the owner only when the two differ. Every path returns true, so the
 * pending draw always goes ahead.
 */
package app.launcher;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawHandler implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    /**
     * Must be a CoordinatorLayout when type is 0 and an AnimationOwner otherwise, or onPreDraw
     * throws ClassCastException.
     */
    public final Object target;

    public PreDrawHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.type) {
            case 0:
                // 0 is the pre-draw event type
                ((CoordinatorLayout) this.target).onChildViewsChanged(0);
                return true;
            default:
                AnimationOwner animatedView = (AnimationOwner) this.target;
                float rotation = animatedView.view.getRotation();
                // Caching the last rotation means updateFromViewRotation runs once per change. For
                // example, a view held at 90 degrees triggers it on the first frame only.
                if (animatedView.rotation != rotation) {
                    animatedView.rotation = rotation;
                    animatedView.updateFromViewRotation();
                }
                return true;
        }
    }
}

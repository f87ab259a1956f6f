/*
 * Runs a show or hide animation on a view, relative to an anchor, when posted to run. Mode 0
 * selects the host's show animation, and any other value selects its hide animation.
 */
package app.launcher;

import android.view.View;

public final class ViewRunnable implements Runnable {

    public final int mode;
    public final AnimationHelper host;
    public final View view;
    public final View anchor;

    public ViewRunnable(AnimationHelper host, View view, View anchor, int mode) {
        this.mode = mode;
        this.host = host;
        this.view = view;
        this.anchor = anchor;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        View anchor = this.anchor;
        View target = this.view;
        AnimationHelper helper = this.host;
        // Any mode other than 0, including negative values, falls through to the hide branch.
        switch (mode) {
            case 0:
                AnimationHelper.animateTo(helper.showAnimation, target, anchor);
                break;
            default:
                AnimationHelper.animateTo(helper.hideAnimation, target, anchor);
                break;
        }
    }
}

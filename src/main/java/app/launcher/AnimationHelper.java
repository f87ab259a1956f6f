package app.launcher;

import android.view.View;

/**
 * Keeps a dialog's scroll indicators in step with its body: the top indicator shows while the
 * body can scroll up, the bottom one while it can scroll down. The body is either a scrolling
 * message ({@link #showAnimation}) or a list ({@link #hideAnimation}).
 */
public class AnimationHelper {
    public final View showAnimation;
    public final View hideAnimation;

    public AnimationHelper(View scrollContent, View listContent) {
        this.showAnimation = scrollContent;
        this.hideAnimation = listContent;
    }

    public static void updateScrollIndicators(View content, View top, View bottom) {
        if (top != null) {
            top.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (bottom != null) {
            bottom.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static void animateTo(View content, View top, View bottom) {
        if (content != null) {
            updateScrollIndicators(content, top, bottom);
        }
    }
}

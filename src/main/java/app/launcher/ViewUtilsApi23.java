package app.launcher;

import android.view.View;

/** From API 23 transition alpha is the view's own hidden one, apart from its alpha. */
public class ViewUtilsApi23 extends ViewUtilsApi22 {
    public static boolean tryHiddenTransitionAlpha = true;

    @Override
    public float getTransitionAlpha(View view) {
        if (tryHiddenTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                tryHiddenTransitionAlpha = false;
            }
        }
        return super.getTransitionAlpha(view);
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        if (tryHiddenTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                tryHiddenTransitionAlpha = false;
            }
        }
        super.setTransitionAlpha(view, alpha);
    }
}

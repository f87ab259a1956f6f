package app.launcher;

import android.view.View;

/** From API 22 the frame is set through the view's own hidden setLeftTopRightBottom. */
public class ViewUtilsApi22 extends ViewUtilsImpl {
    public static boolean tryHiddenSetLeftTopRightBottom = true;

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (tryHiddenSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
                return;
            } catch (NoSuchMethodError e) {
                tryHiddenSetLeftTopRightBottom = false;
            }
        }
        super.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}

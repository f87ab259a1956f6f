package app.launcher;

import android.view.View;

import java.lang.reflect.Method;

/**
 * View calls that differ between platform versions, as {@link ViewUtils} makes them. This base works on
 * every version: it reaches the frame setter through reflection and takes transition alpha as plain alpha.
 */
public class ViewUtilsImpl {
    public static Method setFrameMethod;
    public static boolean setFrameMethodFetched;

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (!setFrameMethodFetched) {
            try {
                setFrameMethod = View.class.getDeclaredMethod("setFrame", int.class, int.class, int.class, int.class);
                setFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                setFrameMethod = null;
            }
            setFrameMethodFetched = true;
        }
        if (setFrameMethod != null) {
            try {
                setFrameMethod.invoke(view, left, top, right, bottom);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
        } else {
            view.setLeft(left);
            view.setTop(top);
            view.setRight(right);
            view.setBottom(bottom);
        }
    }

    public float getTransitionAlpha(View view) {
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}

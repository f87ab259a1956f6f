package app.launcher;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static ViewUtilsImpl impl;
    public static final AnimProperty translationAlphaProperty;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            impl = new ViewUtilsApi29();
        } else if (sdkInt >= 23) {
            impl = new ViewUtilsApi23();
        } else if (sdkInt >= 22) {
            impl = new ViewUtilsApi22();
        } else {
            impl = new ViewUtilsImpl();
        }
        translationAlphaProperty = new AnimProperty(Float.class, "translationAlpha", 6);
        new AnimProperty(Rect.class, "clipBounds", 7);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    /** Values kept per view, dropped with the view. */
    public static final java.util.WeakHashMap tagMap = new java.util.WeakHashMap();

    /** The size of the dimension resource {@code res} in whole pixels. */
    public static int dimenPx(android.content.Context context, int res) {
        return context.getResources().getDimensionPixelSize(res);
    }

    /** Gives {@code view} a height of {@code height} pixels in its layout. */
    public static void setHeight(View view, int height) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /** Gives {@code view} a top margin of {@code margin} pixels in its layout (a pop-up's widget placeholder, ActionListItem). */
    public static void applyMargin(View view, int margin) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof android.view.ViewGroup.MarginLayoutParams && ((android.view.ViewGroup.MarginLayoutParams) params).topMargin != margin) {
            ((android.view.ViewGroup.MarginLayoutParams) params).topMargin = margin;
            view.setLayoutParams(params);
        }
    }
}

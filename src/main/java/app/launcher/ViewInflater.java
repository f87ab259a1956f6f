package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** View helpers: inflating a layout for a parent. */
public abstract class ViewInflater {

    /** Inflates {@code layoutRes} with the parent's context and layout params, without attaching it. */
    public static View inflate(ViewGroup parent, int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }
}

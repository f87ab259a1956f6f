package app.launcher;

import android.content.Context;

/**
 * What an item sheet ({@link BaseFragment}) is shown in: the screen that gives it its context, adds its
 * view and takes it away again when the sheet is dismissed.
 */
public interface FragmentHost {
    /** The context the sheet's views are made in (the home activity). */
    Context getContext();

    /** Shows {@code fragment}'s view over the screen. */
    void show(BaseFragment fragment);

    /** Takes {@code fragment}'s view away. */
    void dismiss(BaseFragment fragment);
}

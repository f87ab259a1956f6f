package app.launcher;

import android.view.ViewGroup;

public final class ViewState {
    public ViewGroup container;
    public int count;
    public boolean checked;
    public ViewGroup parentView;
    public int position;
    public boolean expanded;

    /** The floating media widget shown over the home screen, or null while none is (the Kustom publisher's media-player variable). */
    public Object floatingWidget;
}

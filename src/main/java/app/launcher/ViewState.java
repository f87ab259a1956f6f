package app.launcher;

import android.view.ViewGroup;

public final class ViewState {
    public ViewGroup container;
    public int count;
    public boolean checked;
    public ViewGroup parentView;
    public int position;
    public boolean expanded;

    /** A dialog's state (DialogBuilder.setState): its kind ({@link #LOADING} while work goes on), what it shows, and whether the user can act on (or cancel) it. */
    public static final int LOADING = 2;
    public int kind;
    public Object content;
    public boolean enabled = true;

    public ViewState() {
    }

    public ViewState(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    /** The floating media widget shown over the home screen, or null while none is (the Kustom publisher's media-player variable). */
    public Object floatingWidget;
}

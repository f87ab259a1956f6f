package app.launcher;

import android.view.ViewGroup;

public final class ViewState {
    public ViewGroup container;
    public int count;
    public boolean checked;
    public ViewGroup parentView;
    public int position;
    public boolean expanded;
}

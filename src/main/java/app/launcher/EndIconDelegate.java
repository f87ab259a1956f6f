package app.launcher;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

/**
 * The end icon of a text field: the checkable button drawn at the field's end and the long-click action set
 * on it. {@link ClearEndIconTask} takes the long-click action and its tooltip off again.
 */
public class EndIconDelegate {
    public final CheckableImageButton endIconView;
    public View.OnLongClickListener longClickRunnable;

    public EndIconDelegate(CheckableImageButton endIconView) {
        this.endIconView = endIconView;
    }

}

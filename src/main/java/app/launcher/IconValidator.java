package app.launcher;

import android.view.ViewGroup;

/**
 * An icon tile to inflate ahead of its use (DelegatingSuspendTask inflates it in a coroutine, through
 * {@link ViewInflater#inflate(IconValidator)}): the parent it is made for and its layout.
 */
public final class IconValidator {
    public final ViewGroup parent;
    public final int layoutRes;

    public IconValidator(ViewGroup parent, int layoutRes) {
        this.parent = parent;
        this.layoutRes = layoutRes;
    }
}

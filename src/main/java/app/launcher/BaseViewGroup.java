/*
 * Abstract ViewGroup base whose constructor hands a null Context to the superclass.
 */
package app.launcher;

import android.view.ViewGroup;

public abstract class BaseViewGroup extends ViewGroup {
    protected BaseViewGroup() {
        super(null);
    }
}

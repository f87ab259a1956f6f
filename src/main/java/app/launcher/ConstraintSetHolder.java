package app.launcher;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * A set of constraints, loaded from the children of a {@link ConstraintLayout}.
 */
public final class ConstraintSetHolder extends ConstraintSet {
    /** Maps the visibility attribute's values (visible, invisible, gone) to the View constants. */
    public static final int[] typeValues = {View.VISIBLE, View.INVISIBLE, View.GONE};

    /** Takes the constraints of every child of {@code layout}. */
    public final void loadFrom(ConstraintLayout layout) {
        clone(layout);
    }
}

/*
 * Holds the suspension state of an overlay load on a WatercolorBackground: the fields keep values
 * across a suspension, and continueWith stores the result and calls loadOverlay again with itself
 * so the load resumes.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.Random;

public final class ResultCollector extends ContinuationBase {
    public Object result;
    public int flags;
    public WatercolorBackground collector;
    public Random random;
    public Drawable icon;
    public int savedIndex;
    public final WatercolorBackground parent;

    public ResultCollector(WatercolorBackground parent, Continuation2 resultCollector) {
        super(resultCollector);
        this.parent = parent;
    }

    @Override
    public final Object continueWith(Object continueWith) {
        result = continueWith;
        // marks this continuation as being resumed
        flags |= Integer.MIN_VALUE;
        return parent.loadOverlay(0, null, 0, null, this);
    }
}

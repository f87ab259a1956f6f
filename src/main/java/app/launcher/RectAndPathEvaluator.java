/*
 * Animation evaluator whose mode selects between interpolating Rect corners (mode 0) and morphing
 * path data (any other mode). Each mode reads and writes the cachedResult field, so one instance
 * should serve one animation at a time.
 */
package app.launcher;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

import androidx.core.graphics.PathParser;
import androidx.core.graphics.PathParser.PathDataNode;

public final class RectAndPathEvaluator implements TypeEvaluator {
    public PathDataNode[] cachedResult;
    // 0 interpolates Rect values, any other mode interpolates path data.
    public final int mode;

    public RectAndPathEvaluator(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object evaluate(float fraction, Object start, Object end) {
        switch (mode) {
            case 0: {
                Rect rect0 = (Rect) start;
                Rect rect1 = (Rect) end;
                // Each edge moves linearly, and the int cast truncates toward zero: left 0 to 100
                // at fraction 0.25 gives 25, and a delta of -3 at 0.5 gives -1.5, which becomes
                // -1.
                int left = rect0.left + (int) ((rect1.left - rect0.left) * fraction);
                int top = rect0.top + (int) ((rect1.top - rect0.top) * fraction);
                int right = rect0.right + (int) ((rect1.right - rect0.right) * fraction);
                int bottom = rect0.bottom + (int) ((rect1.bottom - rect0.bottom) * fraction);

                // A cached Rect is reused; otherwise a new one is returned without being cached.
                Rect result = (Rect) (Object) cachedResult;
                if (result == null) result = new Rect(left, top, right, bottom);
                else result.set(left, top, right, bottom);
                return result;
            }
            default: {
                PathDataNode[] paths0 = (PathDataNode[]) start;
                PathDataNode[] paths1 = (PathDataNode[]) end;
                // Incompatible start and end node arrays fall through to the exception below
                // instead of producing a partial morph.
                if (PathParser.canMorph(paths0, paths1)) {
                    // The cache is rebuilt from a deep copy of start only when its shape no longer
                    // matches, so repeated frames reuse the same nodes without allocating.
                    if (!PathParser.canMorph(cachedResult, paths0))
                        cachedResult = PathParser.deepCopyNodes(paths0);
                    for (int i = 0; i < paths0.length; i++) {
                        PathDataNode n1 = cachedResult[i];
                        PathDataNode n2 = paths0[i];
                        PathDataNode n3 = paths1[i];
                        n1.mType = n2.mType;
                        for (int j = 0; j < n2.mParams.length; j++)
                            n1.mParams[j] = n2.mParams[j] * (1 - fraction) + n3.mParams[j] * fraction;
                    }
                    // Returns the same array on every call, so a caller that keeps an earlier
                    // frame's result will see it overwritten by the next evaluation.
                    return cachedResult;
                }
                throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
            }
        }
    }
}

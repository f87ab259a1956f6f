/*
 * Holds a mutable float vector of fixed length, starting at all zeros, together with a list of
 * member values.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;

public final class CentroidMean {
    public float[] centroid;
    public final ArrayList values;

    public CentroidMean(int i) {
        this.centroid = new float[i];
        this.values = new ArrayList<>();
    }

    @Override
    public final String toString() {
        float[] fArr = this.centroid;
        // Only the count of values is printed, not the values themselves.
        int size = this.values.size();
        StringBuilder sb = new StringBuilder("Mean(centroid: ");
        sb.append(Arrays.toString(fArr));
        sb.append(", size: ");
        sb.append(size);
        sb.append(")");
        return sb.toString();
    }
}

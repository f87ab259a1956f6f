/*
 * Keeps per-item layout state used with a StaggeredGridLayoutManager. The constructor calls reset,
 * so each instance starts in the cleared state.
 */
package app.launcher;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public final class SpanState {
    public boolean hasGap;
    public boolean isFullSpan;
    public final StaggeredGridLayoutManager layoutManager;
    public boolean isMeasured;
    public int[] spanIndices;
    public int gapStart;
    public int position;

    public SpanState(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.layoutManager = staggeredGridLayoutManager;
        reset();
    }

    /**
     * Sets position to -1, gapStart to Integer.MIN_VALUE and every flag to false. A null
     * spanIndices stays null, while an existing array keeps its length with each entry set to -1.
     */
    public final void reset() {
        this.position = -1;
        this.gapStart = Integer.MIN_VALUE;
        this.hasGap = false;
        this.isMeasured = false;
        this.isFullSpan = false;
        int[] indices = this.spanIndices;
        if (indices != null) {
            Arrays.fill(indices, -1);
        }
    }
}

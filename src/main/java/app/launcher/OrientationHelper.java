package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Measures a LayoutManager's children along one axis. */
public abstract class OrientationHelper {
    public final RecyclerView.LayoutManager layoutManager;

    public OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    // Where the laid-out area starts, after the padding
    public abstract int getStartAfterPadding();

    // The laid-out area's size, less the padding
    public abstract int getTotalSpace();

    // Where a child starts, with its decorations and margin
    public abstract int getDecoratedStart(View view);

    // A child's size, with its decorations and margins
    public abstract int getDecoratedMeasurement(View view);
}

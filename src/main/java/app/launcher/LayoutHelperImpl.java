package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutHelperImpl extends OrientationHelper {
    public final int orientation;

    // Orientation 0 measures horizontally, 1 vertically
    public LayoutHelperImpl(RecyclerView.LayoutManager layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    @Override
    public final int getStartAfterPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return this.layoutManager.getPaddingTop();
        }
    }

    @Override
    public final int getTotalSpace() {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (this.orientation) {
            case 0:
                return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
            default:
                return layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getDecoratedStart(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getDecoratedLeft(view) - params.leftMargin;
            default:
                return this.layoutManager.getDecoratedTop(view) - params.topMargin;
        }
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            default:
                return this.layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
        }
    }
}

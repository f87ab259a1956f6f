/*
 * Extends ConstraintHelper so the helper's own visibility and elevation can be pushed onto the
 * views it references. init reads two styled attributes into flags. onAttachedToWindow copies
 * visibility to each referenced view in the parent ConstraintLayout and adds elevation to it. The
 * setters re-run layout features after each change, and subclasses supply how a virtual layout
 * widget is measured.
 */
package app.launcher;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.core.widgets.VirtualLayout;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintAwareView extends ConstraintHelper {
    public boolean applyElevation;
    public boolean applyVisibility;

    public abstract void measureWidget(VirtualLayout widget, int widthMeasureSpec, int heightMeasureSpec);

    @Override // app.launcher.ConstraintHelperView
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, AttrIds2.attrsCalendarDay);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            // Recycling returns the TypedArray for reuse, so it must not be read after this.
            obtainStyledAttributes.recycle();
        }
    }

    @Override // app.launcher.ConstraintHelperView
    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout constraintLayout) {
        applyLayoutFeatures(constraintLayout);
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing is copied unless a flag is set and the parent is a ConstraintLayout, since the
        // ids resolve only through that parent.
        if ((this.applyVisibility || this.applyElevation) && (getParent() instanceof ConstraintLayout)) {
            ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
            int visibility = getVisibility();
            float elevation = getElevation();
            for (int i = 0; i < this.mCount; i++) {
                int i2 = this.mIds[i];
                View view = constraintLayout.getViewById(i2);
                // Ids with no matching view in the parent are skipped.
                if (view != null) {
                    if (this.applyVisibility) {
                        view.setVisibility(visibility);
                    }
                    // Elevation is added to each view's translationZ rather than replacing it;
                    // zero or negative elevation leaves the view alone.
                    if (this.applyElevation && elevation > 0.0f) {
                        view.setTranslationZ(view.getTranslationZ() + elevation);
                    }
                }
            }
        }
    }

    @Override // android.view.View
    public void setElevation(float f) {
        super.setElevation(f);
        // Runs after super so the updated elevation is what gets applied.
        applyLayoutFeatures();
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        super.setVisibility(i);
        applyLayoutFeatures();
    }

    protected ConstraintAwareView() {
        super(null);
    }
}

/*
 * Reads size limits and an optional layout from XML attributes, and answers whether a width and
 * height fall within those limits. A layout reference is inflated and loaded into a
 * ConstraintSetHolder when the constructor runs.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBounds {

    public float maxWidth;

    public float minWidth;

    public float maxHeight;

    public float minHeight;

    public int layoutId;

    public ConstraintSetHolder constraintSet;

    public ConstraintBounds(Context context, XmlResourceParser parser) {
        // NaN marks a limit as unset, and contains skips any unset limit.
        this.maxWidth = Float.NaN;
        this.minWidth = Float.NaN;
        this.maxHeight = Float.NaN;
        this.minHeight = Float.NaN;
        // -1 stands for no layout until attribute index 0 supplies a resource id.
        this.layoutId = -1;
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), AttrIds2.attrsConstraintBounds);
        int attributeCount = typedArray.getIndexCount();

        for (int i = 0; i < attributeCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == 0) {
                layoutId = typedArray.getResourceId(index, layoutId);
                // Only a resource whose type name is "layout" is inflated, and other resource
                // types leave constraintSet null.
                String typeName = context.getResources().getResourceTypeName(layoutId);
                context.getResources().getResourceName(layoutId);
                if ("layout".equals(typeName)) {
                    this.constraintSet = new ConstraintSetHolder();
                    // The inflated root is cast to ConstraintLayout, so a layout with any other
                    // root type throws ClassCastException.
                    this.constraintSet.loadFrom((ConstraintLayout) LayoutInflater.from(context).inflate(layoutId, null));
                }
            } else if (index == 1) {
                minHeight = typedArray.getDimension(index, minHeight);
            } else if (index == 2) {
                minWidth = typedArray.getDimension(index, minWidth);
            } else if (index == 3) {
                maxHeight = typedArray.getDimension(index, maxHeight);
            } else if (index == 4) {
                maxWidth = typedArray.getDimension(index, maxWidth);
            }
        }

        typedArray.recycle();
    }

    public final boolean contains(float width, float height) {
        // Width is compared with maxWidth and maxHeight, and height with minWidth and minHeight.
        // For example, with only maxWidth set to 300, a width of 200 returns false and a width of
        // 400 returns true.
        if ((!Float.isNaN(maxWidth) && width < maxWidth) || (!Float.isNaN(minWidth) && height < minWidth)) {
            return false;
        } else if ((!Float.isNaN(maxHeight) && width > maxHeight) || (!Float.isNaN(minHeight) && height > minHeight)) {
            return false;
        }
        // Reached when no set limit rejects the size, so an object with every limit NaN contains
        // any size.
        return true;
    }
}

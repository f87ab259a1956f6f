/*
 * Reads optional minimum and maximum width and height, plus a layout resource id, from the
 * attributes of the parser's current XML element. It then tests whether a given size fits. Limits
 * that are not set stay NaN and are skipped, so an element with no bounds accepts every size.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

public final class LayoutBounds {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public int layoutResId;

    public LayoutBounds(Context context, XmlResourceParser parser) {
        this.minWidth = Float.NaN;
        this.minHeight = Float.NaN;
        this.maxWidth = Float.NaN;
        this.maxHeight = Float.NaN;
        this.layoutResId = -1;

        AttributeSet attrs = Xml.asAttributeSet(parser);
        // The ids 0 to 4 below are positions in AttrIds2.attrsConstraintBounds, not resource ids.
        // The if chain depends on that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds2.attrsConstraintBounds);

        // getIndexCount counts only the attributes actually present on the element, so absent ones
        // keep their NaN or -1 defaults.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int id = typedArray.getIndex(i);
            if (id == 0) {
                layoutResId = typedArray.getResourceId(id, layoutResId);
                // Throws Resources.NotFoundException if the referenced id does not resolve.
                String type = context.getResources().getResourceTypeName(layoutResId);
                context.getResources().getResourceName(layoutResId);
                "layout".equals(type);
            } else if (id == 1) {
                maxHeight = typedArray.getDimension(id, maxHeight);
            } else if (id == 2) {
                minHeight = typedArray.getDimension(id, minHeight);
            } else if (id == 3) {
                maxWidth = typedArray.getDimension(id, maxWidth);
            } else if (id == 4) {
                minWidth = typedArray.getDimension(id, minWidth);
            }
        }
        // Returns the TypedArray to the framework pool. It must not be read after this.
        typedArray.recycle();
    }

    /**
     * The bounds are inclusive. For example, with minWidth 100 and maxWidth 200, widths 100 and
     * 200 pass and 99.9 fails. A NaN width or height passes every check, because any comparison
     * with NaN is false.
     */
    public boolean isInBounds(float width, float height) {
        if (!Float.isNaN(minWidth) && width < minWidth) return false;
        if (!Float.isNaN(minHeight) && height < minHeight) return false;
        if (!Float.isNaN(maxWidth) && width > maxWidth) return false;
        if (!Float.isNaN(maxHeight) && height > maxHeight) return false;
        return true;
    }
}

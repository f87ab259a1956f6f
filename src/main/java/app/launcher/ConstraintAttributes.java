/*
 * Reads a styled attribute set into four layout values, keeping each field's current value when
 * its attribute is absent, and records that parsing happened.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ConstraintAttributes {
    public boolean parsed = false;
    public int type = 0;
    public int priority = 0;
    public float scale = 1.0F;
    /**
     * NaN means no ratio was given; the parser replaces it only when attribute index 3 is present.
     */
    public float ratio = Float.NaN;

    public final void parseAttributes(Context context, AttributeSet attributes) {
        TypedArray typedArray = context.obtainStyledAttributes(attributes, AttrIds2.attrsCalendarSelect);
        // The flag is set before reading, so it is true even when the attribute set holds none of
        // the handled attributes.
        this.parsed = true;
        int count = typedArray.getIndexCount();

        for(int position = 0; position < count; ++position) {
            int attr = typedArray.getIndex(position);
            // Only indexes 0, 1, 3 and 4 are handled, so index 2 and any other index are ignored.
            if(attr == 1) {
                this.scale = typedArray.getFloat(attr, this.scale);
            } else {
                if(attr == 0) {
                    // The raw value is stored first, then mapped through the lookup table
                    int rawType = this.type = typedArray.getInt(attr, this.type);
                    // The raw int indexes the lookup table, so a value outside the table's range
                    // throws ArrayIndexOutOfBoundsException.
                    this.type = ConstraintSetHolder.typeValues[rawType];
                } else {
                    if(attr == 4) {
                        this.priority = typedArray.getInt(attr, this.priority);
                    } else {
                        if(attr == 3) {
                            this.ratio = typedArray.getFloat(attr, this.ratio);
                        }
                    }
                }
            }
        }

        // The TypedArray goes back to the pool only after the loop and must not be read after this
        // call.
        typedArray.recycle();
    }
}

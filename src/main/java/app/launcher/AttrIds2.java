package app.launcher;

import dralalio.launcher.R;

/**
 * Attribute sets read from layout and state xml.
 */
public abstract class AttrIds2 {

    /** A constraint's properties: visibility (0), alpha (1), tag (2), motion progress (3), visibility mode (4). */
    public static final int[] attrsCalendarSelect = R.styleable.PropertySet;

    /**
     * A layout variant: its constraints layout (0) and the size region it applies to: height less than (1),
     * height more than (2), width less than (3), width more than (4).
     */
    public static final int[] attrsConstraintBounds = R.styleable.Variant;

    /**
     * A virtual layout's attributes, in the order of ConstraintLayout's layout attributes: visibility (6) and
     * elevation (22) say whether the helper passes its own on to the views it references.
     */
    public static final int[] attrsCalendarDay = R.styleable.VirtualLayout;
}

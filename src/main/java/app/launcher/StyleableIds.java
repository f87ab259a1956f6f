/*
 * Holds two constant arrays of attribute resource ids, shared through static fields of an abstract
 * class.
 */
package app.launcher;

public abstract class StyleableIds {
    public static final int[] themeAttributeIds = new int[]{2130969259, 2130969732};
    public static final int[] styleableAttributeIds = new int[]{
        16842931,
        2130969271,
        2130969272,
        2130969273,
        2130969322,
        2130969332,
        2130969333
    };
}

/*
 * Holds a zero flag constant that a static initializer assigns.
 */
package app.launcher;

public abstract class Constants4 extends BaseFlags {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }
}

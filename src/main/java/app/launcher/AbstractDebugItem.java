/*
 * Declares an empty abstract base class that holds no state or behavior.
 */
package app.launcher;

public abstract class AbstractDebugItem {
}

/*
 * Declares a final class with no fields or behaviour beyond a public no-argument constructor.
 */
package app.launcher;

public final class EmptyHolder {

    public EmptyHolder() {
    }

}

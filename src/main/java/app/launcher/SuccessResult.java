/*
 * Result marker with no state of its own, whose string form is the constant SUCCESS.
 */
package app.launcher;

public final class SuccessResult extends AnimatableFactory {

    @Override
    public final String toString() {
        return "SUCCESS";
    }
}

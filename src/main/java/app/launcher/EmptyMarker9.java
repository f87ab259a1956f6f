/*
 * A final class with only a public no-argument constructor, and no fields or methods.
 */
package app.launcher;

public final class EmptyMarker9 {

    public EmptyMarker9() {
    }

}

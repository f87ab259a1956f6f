/*
 * Declares a marker subtype that also reports a size through size2.
 */
package app.launcher;

public interface Countable extends BaseMarker {
    int size2();
}

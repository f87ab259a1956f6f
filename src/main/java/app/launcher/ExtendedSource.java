/*
 * Extends BaseMarker without adding any methods of its own.
 */
package app.launcher;

public interface ExtendedSource extends BaseMarker {
}

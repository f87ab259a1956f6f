/*
 * Marker interface that adds no members to Comparable.
 */
package app.launcher;

public interface ComparableKey extends Comparable {
}

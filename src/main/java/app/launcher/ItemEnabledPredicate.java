/*
 * Decides whether the list item at a given position is enabled.
 */
package app.launcher;

public interface ItemEnabledPredicate {
    boolean accepts(int position);
}

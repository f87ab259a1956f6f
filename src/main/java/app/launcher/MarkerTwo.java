/*
 * Declares an interface with no members of its own that extends ItemHolderParams.
 */
package app.launcher;

public interface MarkerTwo extends ItemHolderParams {
}

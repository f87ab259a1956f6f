/*
 * Declares an empty interface; MarkerTwo extends it.
 */
package app.launcher;

public interface ItemHolderParams {
}

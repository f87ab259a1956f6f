/*
 * Final class with no members; it holds no state or behavior.
 */
package app.launcher;

public final class ConstantsHolder {
}

/*
 * Empty final class with no members or constants.
 */
package app.launcher;

public final class Constants2 {
}

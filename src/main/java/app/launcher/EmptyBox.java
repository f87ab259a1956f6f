/*
 * Final class with no members, holding no state or behavior.
 */
package app.launcher;

public final class EmptyBox {
}

/*
 * A final subclass of HolderBase that adds no members of its own.
 */
package app.launcher;

public final class ReferrerBaseHolder extends HolderBase {
}

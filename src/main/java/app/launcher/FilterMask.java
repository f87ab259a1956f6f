/*
 * Empty marker interface that declares no members.
 */
package app.launcher;

public interface FilterMask {
}

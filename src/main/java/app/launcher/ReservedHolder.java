/*
 * Empty final class that declares no fields or methods.
 */
package app.launcher;

public final class ReservedHolder {
}

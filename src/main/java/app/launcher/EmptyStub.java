/*
 * Declares an empty final class without any members.
 */
package app.launcher;

public final class EmptyStub {
}

/*
 * Declares a member-less final class implementing CacheRequest.
 */
package app.launcher;

public final class EmptyCallback2 implements CacheRequest {}

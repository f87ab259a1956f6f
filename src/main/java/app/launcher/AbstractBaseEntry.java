/*
 * Abstract subclass of AnimationAwaiter that declares no members of its own.
 */
package app.launcher;

public abstract class AbstractBaseEntry extends AnimationAwaiter {
}

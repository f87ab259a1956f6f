/*
 * Empty abstract subclass of AnimatorAwaitKt that adds no members, so subclasses inherit its
 * behaviour unchanged.
 */
package app.launcher;

public abstract class AbstractLauncherTask extends AnimatorAwaitKt {
}

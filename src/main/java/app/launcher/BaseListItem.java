/*
 * Abstract base type for list items; adds no members of its own to AnimationAwaiter.
 */
package app.launcher;

public abstract class BaseListItem extends AnimationAwaiter {
}

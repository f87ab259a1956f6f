/*
 * Declares a context element that can report its own key.
 */
package app.launcher;

public interface KeyedHandler extends ContextElement {
    ContextKey getKey();
}

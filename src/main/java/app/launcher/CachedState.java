/*
 * Abstract BaseState that adds a transient slot for a cached SetAsList value.
 */
package app.launcher;

public abstract class CachedState extends BaseState {
   public transient SetAsList cachedValue;
}

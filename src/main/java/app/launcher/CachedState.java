package app.launcher;

public abstract class CachedState extends BaseState {
   public transient CacheEntry cachedValue;
}

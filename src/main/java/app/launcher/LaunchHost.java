package app.launcher;

/**
 * What a launcher item is launched from: the screen's helpers (activity, coroutine scope, permissions,
 * settings...) that {@link IconRequest#launch} hands to the item. The screens implement it; an item
 * casts it to the helper class it needs.
 */
public interface LaunchHost {
}

package app.launcher;

/**
 * What PrefsService keeps in its listeners: the home screens (HomeViewState) that show the at-a-glance line,
 * told when its weather, battery or calendar part changes; PrefsService casts them back to HomeViewState.
 */
public interface GlanceObserver {
}

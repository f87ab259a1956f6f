package app.launcher;

/**
 * What PrefsService keeps in its listeners: the home screens (ViewState) that show the at-a-glance line,
 * told when its weather, battery or calendar part changes; PrefsService casts them back to ViewState.
 */
public interface GlanceObserver {
}

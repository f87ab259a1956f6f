package app.launcher;

/**
 * A launcher service the bindings hand to the settings screens, the calendar tile and the font
 * manager; its users keep it and hand it on, and cast it to the service they need (the icon pack
 * manager) where they call it.
 */
public interface CalendarSource {
}

package app.launcher;

/** An event a {@link Controller} handles, such as a purchase screen's load result. */
public abstract class Event {
}

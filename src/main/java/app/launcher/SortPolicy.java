package app.launcher;

/** How a set of components is ordered; the bindings hand one to the component sets and the widget creator. */
public interface SortPolicy {
}

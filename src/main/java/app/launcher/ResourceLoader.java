package app.launcher;

/** The loader of the widgets' resources that the bindings hand to the widget creator (ServiceBundle3). */
public interface ResourceLoader {
}

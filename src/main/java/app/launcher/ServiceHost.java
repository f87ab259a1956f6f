package app.launcher;

/** The widget host that the bindings hand to the widget creator (ServiceBundle3). */
public interface ServiceHost {
}

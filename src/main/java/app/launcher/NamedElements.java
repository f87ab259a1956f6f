package app.launcher;

/** The element names of a serial descriptor (an enum's entry names, in declaration order). */
public final class NamedElements {
    public final String[] names;

    public NamedElements(String[] names) {
        this.names = names;
    }
}

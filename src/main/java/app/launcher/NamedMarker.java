package app.launcher;

/** A marker that carries a name; such markers sort by their names. */
public class NamedMarker extends AbstractMarker {
    public final String name;

    public NamedMarker(String name) {
        this.name = name;
    }
}

package app.launcher;

/** Root of the marker interfaces that tag the launcher's own collection, lambda and callback types. */
public interface BaseMarker {
}

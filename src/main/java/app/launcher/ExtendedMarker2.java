package app.launcher;

public interface ExtendedMarker2 extends BaseMarker {
}

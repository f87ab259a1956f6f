package app.launcher;

public interface TagMarker {
}

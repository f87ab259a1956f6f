package app.launcher;

// Marker type: its implementations carry no members of their own.
public interface MarkerContract {
}

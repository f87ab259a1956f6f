package app.launcher;

/** What owns a {@link SocketConnection}: the side that opens it and is told when it changes. */
public interface SocketOwner {
}

package app.launcher;

/** The state of a {@link SocketConnection}; a new one starts in {@link #DEFAULT}. */
public enum SocketState {
    DEFAULT
}

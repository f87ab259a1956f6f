package app.launcher;

/** Reads a {@link SocketConnection}'s input line by line. */
public interface LineReader {
}

package app.launcher;

/** The listener a {@link SocketConnection} hands what it reads to. */
public interface ZipReader {
}

/*
 * Mutable holder for a socket and its host, timeout, reader, listener and state. Only owner is
 * fixed at construction, and state starts as DEFAULT.
 */
package app.launcher;

import java.net.Socket;

/**
 * Settings for a connection over a socket.
 */
public final class SocketConnection {
    public final SocketOwner owner;
    public Socket socket;
    public SocketState state;
    public String host;
    public int timeoutMillis;
    public LineReader reader;
    public ZipReader listener;

    public SocketConnection(SocketOwner owner) {
        super();
        this.owner = owner;
        this.state = SocketState.DEFAULT;
    }
}

package app.launcher;

/** The client part of a transport log request: its {@link ClientType} and the Android client's details. */
public abstract class ClientInfo {
}

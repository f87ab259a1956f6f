package app.launcher;

/** An asset-pack session could not be used as asked; sessionId says which one. */
public final class SessionDeleteException extends RuntimeException {
    public final int sessionId;

    public SessionDeleteException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}

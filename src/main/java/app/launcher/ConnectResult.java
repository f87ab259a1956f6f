package app.launcher;

/**
 * The result of a call to the billing service: its response code (0 is success) and the service's message
 * about it.
 */
public final class ConnectResult {
    public final int responseCode;
    public final String debugMessage;

    public ConnectResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public final String toString() {
        return "ConnectResult(responseCode=" + this.responseCode + ", debugMessage=" + this.debugMessage + ")";
    }
}

package app.launcher;

/**
 * Binds the Sesame bridge again after its service went away: {@code id} 0 after a disconnect,
 * 1 after the binding died; both start the bridge anew with the connection's context and listener.
 */
public final class ReconnectTask implements Runnable {
    public final BridgeServiceConnection connection;
    public final int id;

    public ReconnectTask(BridgeServiceConnection connection, int id) {
        this.connection = connection;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                BridgeManager.init(this.connection.context, this.connection.onComplete);
                return;
            default:
                BridgeManager.init(this.connection.context, this.connection.onComplete);
                return;
        }
    }
}

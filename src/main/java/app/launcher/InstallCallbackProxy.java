/*
 * Holds an install session, a callback and a dispatcher built with the descriptor name
 * "OnRequestInstallCallback" and 1. It defines no methods.
 */
package app.launcher;

public final class InstallCallbackProxy extends ServiceStub {

    public final InstallSession owner;
    public final Dispatcher2 descriptor;
    public final InstallCallback callback;

    public InstallCallbackProxy(InstallSession session, InstallCallback callback) {
        this.owner = session;
        this.descriptor = new Dispatcher2("OnRequestInstallCallback", 1);
        this.callback = callback;
    }

}

package ninja.sesame.lib.bridge.v1;

/**
 * Stand-in for the Sesame bridge library, which no registry serves: the listener that hears whether
 * the launcher's connection to the Sesame app's service came up or went away.
 */
public interface SesameInitOnComplete {
    void onConnect();

    void onDisconnect();
}

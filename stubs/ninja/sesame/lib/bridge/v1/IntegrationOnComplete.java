package ninja.sesame.lib.bridge.v1;

/**
 * Stand-in for the Sesame bridge library, which no registry serves: the listener that hears when
 * the Sesame app has turned the launcher's integration on or off.
 */
public interface IntegrationOnComplete {
}

package app.launcher;

/**
 * A service that the DI module binds under this key and hands to ServiceRegistry (it follows the
 * app's lifecycle); no caller shows its members.
 */
public interface TokenHolder {
}

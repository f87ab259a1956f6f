package app.launcher;

/**
 * The purchase store that {@link Payload2} hands on with the purchase remote config, UI manager and
 * dialog creator. The binding that builds Payload2 (DependencyFactory2) resolves it under Marker21.
 */
public interface PurchaseRepository {
}

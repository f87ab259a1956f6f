package app.launcher;

/**
 * The key under which MessageController's store is resolved (ComponentFactory case 27): the details dialog's
 * services, which DetailsItemHandler (still out) reads back from the controller's store; no binding shows
 * the class that stands behind it.
 */
public interface MessageStore {
}

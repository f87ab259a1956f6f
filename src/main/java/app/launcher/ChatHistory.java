package app.launcher;

/**
 * The key under which ChatController's third service is resolved (ComponentFactory case 0); no binding shows
 * what stands behind it, and its user keeps it by this type.
 */
public interface ChatHistory {
}

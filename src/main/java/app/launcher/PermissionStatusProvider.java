package app.launcher;

/**
 * The runtime-permission service as the bindings hand it out (PermissionStatusProviderImpl); callers that
 * need its members cast to it.
 */
public interface PermissionStatusProvider {
}

package app.launcher;

/**
 * The manager object that the bindings hand out under this type (ProvideManagerPayload binds it):
 * dialogs, onboarding and widget screens take it and hand it on. No caller uses a member of it;
 * those that need one cast it to the class that stands behind it.
 */
public interface ManagerPayload {
}

package app.launcher;

/** KustomVariablePublisher's companion object: the publisher's statics live on the class itself. */
public final class KustomPublisherCompanion {
}

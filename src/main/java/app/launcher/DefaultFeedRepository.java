package app.launcher;

/**
 * The feed repository as HomeWidgetLoader reads it: its state is the home widgets' feed, whose items are the
 * widgets on the home screen in order. FeedRepository is the one.
 */
public interface DefaultFeedRepository {
    ChangeEvent getState();
}

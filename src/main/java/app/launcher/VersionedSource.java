package app.launcher;

/**
 * A source of one kind of in-list prompt (onboarding hint, permission request, promotion): asked
 * whether its prompt for an event is due, and for the prompt's item when it is.
 */
public interface VersionedSource {
    /** Whether the prompt for {@code event} is to be shown now. */
    boolean shouldShow(LauncherEvent event);

    /** The prompt's list item for {@code event}, owned by {@code owner}. */
    Object createDialog(LauncherEvent event, PromptOwner owner);
}

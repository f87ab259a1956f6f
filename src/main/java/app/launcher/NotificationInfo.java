/*
 * Read-only view of one notification's display, grouping and state properties, plus a lookup that
 * resolves its user's ComponentKey through a LoggerService.
 */
package app.launcher;

public interface NotificationInfo {
    CharSequence getLabel();

    String getPackageName();

    String getGroupKey();

    boolean isOngoing();

    boolean isPinned();

    /**
     * The priority is boxed, so it may be null.
     */
    Integer getPriority();

    int getColor();

    boolean isClearable();

    String getTicker();

    boolean isSilent();

    boolean isVisible();

    ComponentKey resolveUser(LoggerService loggerService);

    /** The notification's category (Notification.category: "alarm", "call", "transport", ...), or null. */
    String getCategory();
}

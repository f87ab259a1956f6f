package app.launcher;

/** Read access to the launcher's remotely set options by key (feature switches such as
 *  "allow_notification_summary"); null where the option isn't set. */
public interface SettingsAccess {

    /** The value of option {@code key} (a Boolean, Long, Double or String), or null when it isn't set. */
    Object get(String key);
}

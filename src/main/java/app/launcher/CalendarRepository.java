package app.launcher;

/** The service key under which the calendar source is bound; holders keep it by this type and cast it back. */
public interface CalendarRepository {
    /** Who tells whether the calendar may be read (CalendarPermissionRoutine). */
    PermissionGateway getPermissionHost();

    /** The onboarding flags; the calendar tip's is set once the calendar may be read (CalendarPermissionRoutine). */
    CoroutineDispatcherHolder getFlagSettings();
}

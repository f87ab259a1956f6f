package app.launcher;

/**
 * What the home widget's tiles open on a long-press (the media player, LauncherPlayer; the clock and agenda,
 * ClockAgendaWidget): the home-widget settings sheet, built for the home screen that asks. BatteryHost, the
 * home-widget settings host that the container binds, is it (ServiceFactory5, an older copy of ServiceFactory,
 * builds it from the same services); the callers put the sheet on screen.
 */
public interface PlaybackSource {
    /** The home-widget settings sheet for [host], not yet on screen. */
    DialogScope open(SyncScope host);

    /** The same sheet as {@link #open(SyncScope)}, under the name the clock's long-press calls. */
    DialogScope getSession(SyncScope host);
}

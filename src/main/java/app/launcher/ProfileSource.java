package app.launcher;

/**
 * A service that ServiceFactory resolves from the container and hands to BatteryHost (ServiceFactory5's
 * parallel list names ClockSource in its place); its members show in no caller yet, so it stands here as
 * the type the container keys it by.
 */
public interface ProfileSource {
}

package app.launcher;

/**
 * The clock that ServiceFactory resolves from the container and hands to BatteryHost: ServiceFactory5's parallel
 * list names ClockSource in its place, and the app's ClockSource is bound under this key too (ClockSourceStage).
 */
public interface ProfileSource {
}

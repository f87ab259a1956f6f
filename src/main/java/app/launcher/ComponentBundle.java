package app.launcher;

/**
 * The six services that DependencyResolver resolves from the container and hands on together, so that
 * one binding gives a screen all of them at once.
 */
public final class ComponentBundle {
    public final ManagerPayload managerPayload;
    public final ServiceRegistry serviceRegistry;
    public final PlainMarker marker;
    public final Environment environment;
    public final AlarmDataHolder alarmData;
    public final AppScope appScope;

    public ComponentBundle(ManagerPayload managerPayload, ServiceRegistry serviceRegistry, PlainMarker marker, Environment environment, AlarmDataHolder alarmData, AppScope appScope) {
        this.managerPayload = managerPayload;
        this.serviceRegistry = serviceRegistry;
        this.marker = marker;
        this.environment = environment;
        this.alarmData = alarmData;
        this.appScope = appScope;
    }
}

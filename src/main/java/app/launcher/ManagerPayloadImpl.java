package app.launcher;

/**
 * What stands behind ManagerPayload, the object the pages and dialogs are handed (the calendar list dialog, the
 * onboarding dialogs, the icon-pack sheet as its icon maker, the widget actions): the services that draw the
 * launcher's items on them, as ServiceCreator builds it for BindingsModule's ManagerPayload definition: the icon
 * settings (AppConfig), the user profiles (BroadcastListener), the notification dots (DrawerHost) and the fonts
 * (AppComponentProvider). It keeps them for the pages that take it.
 */
public final class ManagerPayloadImpl implements ManagerPayload {
    public final AppConfig appConfig;
    public final BroadcastListener userResolver;
    public final DrawerHost notificationDots;
    public final AppComponentProvider fontManager;

    public ManagerPayloadImpl(AppConfig appConfig, BroadcastListener userResolver, DrawerHost notificationDots, AppComponentProvider fontManager) {
        this.appConfig = appConfig;
        this.userResolver = userResolver;
        this.notificationDots = notificationDots;
        this.fontManager = fontManager;
    }
}

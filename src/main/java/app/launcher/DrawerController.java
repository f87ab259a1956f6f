package app.launcher;

/**
 * A single of BindingsModule (ServiceFactory4 case 13) made with the drawer host, the widgets holder and the
 * home holder. No first-commit file reads it or calls a member of it: it keeps what the binding hands it.
 */
public final class DrawerController {
    public final DrawerHost drawerHost;
    public final AppWidgetsHolder appWidgetsHolder;
    public final HomeHolder homeHolder;

    public DrawerController(DrawerHost drawerHost, AppWidgetsHolder appWidgetsHolder, HomeHolder homeHolder) {
        this.drawerHost = drawerHost;
        this.appWidgetsHolder = appWidgetsHolder;
        this.homeHolder = homeHolder;
    }
}

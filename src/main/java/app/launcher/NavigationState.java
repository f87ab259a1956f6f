package app.launcher;

/**
 * The home screen's navigation state as its navigator (SyncScope.state) holds it: the pending request
 * the screen was opened for ({@link #request}, none once it is handled), the page shown, the widget store
 * the screens hand on ({@link #sentinel}) and the page's arguments. The details actions that change the
 * favorites post it anew without its request (DetailsActionLambda, SyncScope.setState).
 */
public class NavigationState {
    public final Object request;
    public final NavigationPage page;
    public final Sentinel sentinel;
    public final NavigationExtras extras;

    public NavigationState(Object request, NavigationPage page, Sentinel sentinel, NavigationExtras extras) {
        this.request = request;
        this.page = page;
        this.sentinel = sentinel;
        this.extras = extras;
    }
}

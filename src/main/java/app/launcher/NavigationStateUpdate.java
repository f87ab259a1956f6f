package app.launcher;

/** A navigation state posted to the navigator anew (SyncScope.setState), as the details actions build it. */
public final class NavigationStateUpdate extends NavigationState {
    public NavigationStateUpdate(Object request, NavigationPage page, Sentinel sentinel, NavigationExtras extras) {
        super(request, page, sentinel, extras);
    }
}

package app.launcher;

/** The page of a navigation state: the destination the home screen shows. */
public final class NavigationPage {
    public final FolderDestination destination;

    public NavigationPage(FolderDestination destination) {
        this.destination = destination;
    }
}

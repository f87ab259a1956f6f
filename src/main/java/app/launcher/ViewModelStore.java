package app.launcher;

/**
 * A single of BindingsModule (DependencyFactory3 case 23) made with the widgets holder; the list screen's
 * data hands it on (AppInitializer reads it as its store). No first-commit file calls a member of it.
 * Not androidx.lifecycle.ViewModelStore: files that mean that one import it. It relays the feed repository's
 * rounds of package changes to its listeners as app changes: HomeViewState's app usage tracker.
 */
public final class ViewModelStore implements ItemsChangeListener {
    public final AppWidgetsHolder appWidgetsHolder;

    /** The screens told when installed apps are added, changed or removed (the home screen: HomeViewState). */
    public final java.util.ArrayList<AppsChangeListener> listeners = new java.util.ArrayList<>();

    public ViewModelStore(AppWidgetsHolder appWidgetsHolder) {
        this.appWidgetsHolder = appWidgetsHolder;
        ((FeedRepository) appWidgetsHolder).addFeedListener(this);
    }

    /** A round of package changes reached the feed repository: its listeners hear the apps added, removed and changed. */
    @Override
    public void onSetsChanged(java.util.Set added, java.util.Set updated, java.util.Set removed) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onAppsChanged(added, removed, updated);
        }
    }

    /** A feed's own items changed: no app was installed or removed, so there is nothing to relay. */
    @Override
    public void onItemsChanged(ChangeEvent event, java.util.List appList, java.util.List trackingList,
            java.util.Collection additions, java.util.Collection removals, boolean resortRequired, boolean alphaChanged) {
    }

    /** The most used apps, as the most used feed (type 6) holds them (MostUsedAppsTask fills it): a selection screen suggests them first. */
    public final java.util.List<IconRequest> topApps() {
        return ((FeedRepository) this.appWidgetsHolder).readFeed.getCurrentItems();
    }

    /** The usage rank the item holds (its row's usage, which MostUsedAppsTask writes in 1/128 steps of the total). */
    public final Integer getRank(IconRequest item) {
        return Integer.valueOf(item.rank);
    }
}

package app.launcher;

/**
 * What the search screen (AppSearchPresenter) is made with besides the home screen it opens over: the
 * container builds it and hands it to SyncScope (its listView), and AppInitializer makes the search
 * screen from its fields.
 */
public final class ListHost {
    public final ScreenAction scope;
    public final LoggerService broadcast;
    public final BillingState billing;
    public final ItemLookup lookup;

    public ListHost(ScreenAction scope, LoggerService broadcast, BillingState billing, ItemLookup lookup) {
        this.scope = scope;
        this.broadcast = broadcast;
        this.billing = billing;
        this.lookup = lookup;
    }
}

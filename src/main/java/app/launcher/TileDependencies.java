/*
 * Groups the home data source and the tile actions into one AdapterListener that the tile factory
 * passes to the holders that need them.
 */
package app.launcher;

public final class TileDependencies implements AdapterListener {
    public final HomeRepository dataSource;
    public final TileActions actions;

    public TileDependencies(HomeRepository dataSource, TileActions actions) {
        this.dataSource = dataSource;
        this.actions = actions;
    }
}

package app.launcher;

/**
 * A row of a home device section (the music row, DeviceItemView): a tile of view type {@link #type} for a
 * row of {@link #kind} at {@link #index} in its section, showing the item of {@link #request}. The section
 * presenter (BluetoothMediaPresenter.findDeviceItem) hands it out; bindItem binds the item's label and
 * icon request on the tile, and subclasses draw their own icon over it. It is an app row of its section's
 * own view type, so the home screen takes it from its section (SectionHost.createHsi) as it takes an AppHsi.
 */
public abstract class BaseItemView extends AppHsi {
    public final int index;
    public final IconRequest request;

    public BaseItemView(int type, DeviceKind kind, int index, IconRequest request) {
        super(request, kind, index, type, ((long) type << 48) | ((long) index << 32) | ImageItem.defaultId(request));
        this.index = index;
        this.request = request;
    }

    /** Binds the row on {@code holder}: an icon tile shows the request's item. */
    public void bindItem(TileViewHolder holder) {
        if (holder instanceof IconTileViewHolder) {
            ((IconTileViewHolder) holder).bindRequest(this.request);
        }
    }

    @Override
    public void isAttached(TileViewHolder holder) {
        bindItem(holder);
    }

    @Override
    public int getItemType() {
        return this.type;
    }

    @Override
    public int getSortOrder() {
        return this.index;
    }

    @Override
    public DeviceKind getDeviceKind() {
        return this.kind;
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public int compareWith(Item other) {
        return LauncherUtils.compareItems(this, other);
    }

    @Override
    public int compareTo(Item other) {
        return compareWith(other);
    }

    /** The row keeps its own tile: the flags are set on it rather than on a plain app row's copy. */
    @Override
    public AppHsi withFlags(int newFlags) {
        setFlags(newFlags);
        return this;
    }
}

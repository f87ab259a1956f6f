package app.launcher;

/**
 * A list item over one app or shortcut ({@link IconRequest}): the item the list launches or opens
 * details for. Its id defaults to the request's packed key, its sort key to the request's options.
 */
public abstract class ImageItem extends AlarmIcon implements IconItem, LaunchTarget {
    public final IconRequest secondArg;
    public final ComparableKey2 sortKey;
    /** The request again, under the name the search rows (ShortcutResult) read. */
    public final IconRequest spec;
    /** The request again, under the name a notification preview standing in for this row (ActionItem3) reads. */
    public final IconRequest context;
    private int scrollOffset;

    public ImageItem(int type, IconRequest request, long id, ComparableKey2 sortKey) {
        super(type, id);
        this.secondArg = request;
        this.spec = request;
        this.context = request;
        this.sortKey = sortKey;
    }

    /** Kotlin's default-arguments form: bit 4 of {@code mask} takes the default id, bit 8 the default sort key. */
    public ImageItem(int type, IconRequest request, long id, ComparableKey2 sortKey, int mask) {
        this(type, request, (mask & 4) != 0 ? defaultId(request) : id, (mask & 8) != 0 ? request.options : sortKey);
    }

    @Override
    public IconRequest getRequest() {
        return this.secondArg;
    }

    // The request's key (id and item type, packed) as the item id
    public static long defaultId(IconRequest request) {
        return ((long) request.key.pack()) & 0xffffffffL;
    }

    /**
     * A tap on the item: an app's activity (a LaunchRequest) is started by the list's launch handler
     * (AppActionHandler.openItem: onItemClicked, which also counts the open, after the morning-mode reminder while morning mode runs), anything else launches itself with this
     * row as its bound target (the launcher's own actions count the open on it).
     */
    @Override
    public void onItemAction(ItemHolderParams params, TileViewHolder holder, android.view.View view) {
        onClick(params, holder, view);
    }

    /** The tap in the form a row with a secondary button (ScriptHolder) takes it: the row's own tap (bind) here. */
    @Override
    public void onClick(ItemHolderParams params, TileViewHolder holder, android.view.View view) {
        bind(params, holder, view);
    }

    /** The tap itself (onItemAction hands it on here): a pop-up's shortcut row (SettingsItem) may ask for Pro first. */
    public void bind(ItemHolderParams params, TileViewHolder holder, android.view.View view) {
        android.os.Bundle options = ViewAnimations.createOptionsBundle(view.getContext(), view);
        if (this.secondArg instanceof LaunchRequest) {
            ((AppActionHandler) params).openItem((LaunchRequest) this.secondArg, view, this, options,
                    holder != null ? holder.getBindingAdapterPosition() : -1);
        } else {
            this.secondArg.launch((LaunchHost) params, view, this, options);
        }
    }

    /** The row's sort state among the rows of its kind (DelayUtils.compare): its sort key unless it keeps another. */
    public ComparableKey getViewState() {
        return this.sortKey;
    }

    /** The kind of item the row is, for lists that tell their items apart (Item): an app or shortcut row is 0. */
    public int getItemType() {
        return 0;
    }

    @Override
    public ComparableKey2 getKey() {
        return this.sortKey;
    }

    /** Shows the item on an icon tile: the request's label as the tile's header and its icon. */
    @Override
    public void isAttached(TileViewHolder holder) {
        bindTile(holder);
    }

    /** Binds the row to its tile (isAttached hands it on): a row with a secondary button (ScriptHolder) shows that first. */
    @Override
    public void bindTile(TileViewHolder holder) {
        if (!(holder instanceof IconTileViewHolder)) {
            throw new IllegalArgumentException(("Failed requirement for " + holder).toString());
        }
        IconTileViewHolder tile = (IconTileViewHolder) holder;
        tile.headerView.setText(this.secondArg.label);
        tile.bindRequest(this.secondArg);
    }

    /** The number of grid columns the row spans (a preview standing in for it spans as many). */
    public int getSize() {
        return getSpanSize();
    }

    /** How far the row's tile was scrolled, kept for a preview that stands in for it. */
    public int getScrollOffset() {
        return this.scrollOffset;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }
}

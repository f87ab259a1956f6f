package app.launcher;

import android.view.View;

public abstract class AlarmIcon {
	public final int type;

	public final long itemId;

	// bit 0 is set while the item is shown; starts as 1
	public int flags;

	public static final AlarmIconCompanion Companion = new AlarmIconCompanion();

	public void setFlags(int value) {
		flags = value;
	}

	/** Binds the row to its holder; rows that name it bindHolder (ExpandableRow) override that instead. */
	public void isAttached(TileViewHolder holder) {
		bindHolder(holder);
	}

	/** Binds the row to its holder in the form the pop-up's notification row names it (isAttached calls it). */
	public void bindHolder(TileViewHolder holder) {
		bindTile(holder);
	}

	/** Binds the row to its holder in the form the pop-up's widget placeholder (ActionListItem) names it (bindHolder hands it on). */
	public void bindTile(TileViewHolder holder) {
	}

	public void onItemAction(ItemHolderParams container, TileViewHolder holder, View view) {
		onClick(container, holder, view);
	}

	/** A tap on the row in the form the pop-up's notification row takes it (onItemAction hands it on). */
	public void onClick(ItemHolderParams container, TileViewHolder holder, View view) {
		onClick(container instanceof MarkerTwo ? (MarkerTwo) container : null, holder, view);
	}

	/** A tap on the row in the form a sheet's button row takes it (NotificationCloseAction): the widget picker's form by default. */
	public void onClick(MarkerTwo params, TileViewHolder holder, View view) {
		onItemClick(params, holder, view);
	}

	/** A tap on the row in the form the widget picker's rows take it (onItemAction hands it on). */
	public void onItemClick(MarkerTwo params, TileViewHolder holder, View view) {
		bind(params, holder, view);
	}

	/** A tap on the row in the form the pop-up's widget placeholder (ActionListItem) takes it (onItemClick hands it on): none by default. */
	public void bind(MarkerTwo params, TileViewHolder holder, View view) {
	}

	/** Binds the row to its holder in the form the widget picker's rows name it (their isAttached calls it). */
	public void bind(TileViewHolder holder) {
	}

	/** The section a widget picker row is filed under: the row's key. */
	public ComparableKey2 getPreviewSize() {
		return getKey();
	}

	/**
	 * Runs this item's action, if it has one.
	 *
	 * @return `false` if no action was performed
	 */
	public boolean dispatchAction(CacheService cachedService, TileViewHolder holder, View itemView) {
		if (this instanceof IconItem) {
			ImageItem item = (ImageItem) (IconItem) this;

			if (item.secondArg.isHomeWidget()) {
				AnimatorAwaitKt.open(cachedService, item.secondArg);
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks whether bit 0 of the flags is set
	 */
	public boolean isPinned() {
		return (getFlags() & 0b01) == 0b01;
	}

	public int getSpanSize() {
		return 0;
	}

	// shows the item view only while the item is pinned, and binds it then
	public final void updateVisibility(TileViewHolder holder) {
		boolean pinned = isPinned();
		View view = holder.itemView;
		if (pinned != (view.getVisibility() == View.VISIBLE))
			view.setVisibility(!pinned ? View.INVISIBLE : View.VISIBLE);
		if (pinned)
			isAttached(holder);
	}

	public AlarmIcon(int type) {
		this(type, CodePointUtils.fallbackKey());
	}

	public AlarmIcon(int type, long id) {
		this.type = type;
		this.itemId = id;
		flags = 1;
	}


	public void setPinned(boolean state) {
		int current = getFlags();
		setFlags(state ? current | 1 : current & ~1);
	}

	public int getFlags() {
		return flags;
	}

	public boolean isDraggable() {
		return false;
	}

	public boolean canSelect(int flags) {
		return canDrag(flags);
	}

	/** Whether a swipe may act on the row, as the pop-up's notification row names it (canSelect asks it): no by default. */
	public boolean canDrag(int flags) {
		return false;
	}

	/** The row's place among a sheet's rows: its key by default; a sheet's button sorts by its kind (ListItemKind). */
	public ComparableKey getSortKey() {
		return getKey();
	}

	public ComparableKey2 getKey() {
		return ComparableKey2.DEFAULT;
	}

	/** The row's sort state among the rows of its kind, as the pop-up's widget placeholder names it: its key unless it keeps another. */
	public ComparableKey getComparableKey() {
		return getKey();
	}

	/** The kind of item the row is, for lists that tell their items apart (as ImageItem's getItemType): 0 unless a row says otherwise. */
	public int getViewType() {
		return 0;
	}

	// items are equal when their ids match
	@Override
	public final boolean equals(Object base) {
		if (this == base) return true;
		if (!(base instanceof AlarmIcon)) return false;
		return itemId == ((AlarmIcon) base).itemId;
	}

	@Override
	public final int hashCode() {
		return (int)(itemId ^ (itemId >>> 32));
	}


	public boolean isSameKind(AlarmIcon other) {
		return isSameAs(other);
	}

	/** Whether {@code other} shows the same as this row (isSameKind asks it): the same flags and view type. */
	public boolean isSameAs(AlarmIcon other) {
		return other.getFlags() == getFlags() && other.type == type;
	}


	@Override
	public String toString() {
		return "Hsi(v=" + StringBuilderHelpers.appendAndClose(new StringBuilder("ViewType(value="), type, ")") + ", id=" + itemId + ")";
	}

	/**
	 * Runs this item's long-click action (the list adapters' long-click listener hands it the clicked holder
	 * and view); rows with one (ActionListItem, SettingsItem) override it.
	 *
	 * @return whether the long click was handled; an item without such an action leaves it unhandled
	 */
	public boolean onLongClick(ClickContext clickContext, TileViewHolder holder, View view) {
		return false;
	}
}
